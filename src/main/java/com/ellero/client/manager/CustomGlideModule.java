package com.ellero.client.manager;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

import org.jetbrains.annotations.NotNull;

//全局配置Glide
@GlideModule
public final class CustomGlideModule extends AppGlideModule
{
    /**
     * Sets both caches to 100 * 1024 * 1024 = 104,857,600 bytes.
     */
    @Override
    public void applyOptions(@NotNull Context context, GlideBuilder builder)
    {
        //100M内存
        long l = 100 * 1024 * 1024;
        //设置默认缓存100M
        builder.setMemoryCache(
                new LruResourceCache(l)
        );
        //获取外部缓存目录
        File file = context.getExternalCacheDir();
        // The external cache directory can be null, for example when storage is unavailable; in
        // that case Glide keeps its default disk cache.
        if(file != null)
        {
        //指定缓存使用磁盘的大小
        builder.setDiskCache(new DiskLruCacheFactory(file.getPath(),"ellero_glide",l));
        }
    }

    /**
     * With manifest parsing off, only this annotated module configures Glide.
     */
    @Override
    public boolean isManifestParsingEnabled()
    {
        //不解析清单文件中的GlideModule
        return false;
    }
}

/*
 * Sets up two image-picker libraries. It configures the shared ImagePicker instance for camera,
 * rectangular crop, up to 9 selections, an 800-pixel crop frame and 1000-pixel output, and it
 * builds a GalleryFinal CoreConfig for one-image selection with edit, crop, rotate and preview.
 * Both pickers draw images through the two inner Glide loaders, which load local file paths
 * center-cropped to the requested size with Glide's disk and memory caches skipped. The
 * ImagePicker settings take effect on its shared instance right away, while the CoreConfig is only
 * returned and does nothing until the caller uses it.
 */
package com.ellero.client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ellero.client.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;

public class ImagePickerUtils {
    /**
     * Changes settings on the ImagePicker singleton, so any picker opened later in the app sees
     * these values, and it returns a fresh GalleryFinal configuration on each call.
     */
    public CoreConfig initImagePicker(Context ctx){
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The loaders are inner, non-static classes, so they can only be created through an
        // ImagePickerUtils instance, as here.
        imagePicker.setImageLoader(new GlideImagePickLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);   //显示拍照按钮
        imagePicker.setCrop(true);   //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);  //是否按矩形区域保存
        imagePicker.setSelectLimit(9);  //选中数量限制

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);   //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);  //保存文件的高度。单位像素

        // This builder's setMutiSelectMaxSize(1) caps the GalleryFinal picker at one image, separate from the 9-image
        // limit set on ImagePicker.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setMutiSelectMaxSize(1)//最大选择图片数量
                .setEnableCamera(true)  //开启相机
                .setEnableCrop(true) //是否可裁剪
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setForceCropEdit(false)
                .setForceCrop(false)
                .build();

//配置imageloader
        GlideImageLoader imageLoader = new GlideImageLoader();

        // Combines the Glide loader, GalleryFinal's default theme and the function config above,
        // using the context the caller passes in.
        CoreConfig coreConfig = new CoreConfig.Builder(ctx, imageLoader, ThemeConfig.DEFAULT)
                .setAnimation(0)
                .setFunctionConfig(functionConfig)
                .build();
        return coreConfig;

    }

    /**
     * Adapts Glide to GalleryFinal's loader interface; its private constructor limits creation to
     * code inside ImagePickerUtils.
     */
    public class GlideImageLoader implements ImageLoader {

        private GlideImageLoader() {
        }

        @Override
        public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            // The same drawable serves as placeholder and error image, and with both caches off
            // each display decodes the file again, at width by height, cropped to fill the view.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_video)
                    .error(R.drawable.default_video)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(width, height)
                    .skipMemoryCache(true)
                    .centerCrop();

            // The path is taken as a local file path and turned into a file URI, and the request
            // is tied to the activity's lifecycle.
            Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .apply(options)
                    .into(imageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
    /**
     * Adapts Glide to ImagePicker's loader interface, for both grid thumbnails and full previews.
     */
    public class GlideImagePickLoader implements com.lzy.imagepicker.loader.ImageLoader {

        private GlideImagePickLoader() {
        }

        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_video)
                    .error(R.drawable.default_video)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(width, height)
                    .skipMemoryCache(true)
                    .centerCrop();

            Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .apply(options)
                    .into(imageView);
        }



        /**
         * The preview uses the same options as the thumbnails, so it is decoded at the width and
         * height the picker asks for.
         */
        @Override
        public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_video)
                    .error(R.drawable.default_video)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(width, height)
                    .skipMemoryCache(true)
                    .centerCrop();
            Glide.with(activity)
                    .load(Uri.fromFile(new File(path)))
                    .apply(options)
                    .into(imageView);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
}

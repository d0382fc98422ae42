/*
 * Shows a list of image address strings, one per row: for each row the base adapter hands convert
 * the string, and ImageLoader, built on the adapter's context, loads it into the row's iv_ad view.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;

public class SuperviseImageListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        ImageLoader.create(mContext).loadImage((ImageView) holder.getView(R.id.iv_ad),
                item);
    }

    protected SuperviseImageListAdapter() {
        super(null);
    }
}

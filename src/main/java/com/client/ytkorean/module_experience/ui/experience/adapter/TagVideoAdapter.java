/*
 * Multi-type adapter for video tags: type 0 rows use item_video_tag and type 1 rows use
 * item_video_tag_end, with the type taken from each VideoTagBean.
 */
package com.client.ytkorean.module_experience.ui.experience.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.VideoTagBean;

import java.util.List;

public class TagVideoAdapter extends BaseMultiItemQuickAdapter<VideoTagBean,
        BaseViewHolder> {
    public TagVideoAdapter(@Nullable List<VideoTagBean> data) {
        super(data);
        addItemType(0, R.layout.item_video_tag);
        addItemType(1, R.layout.item_video_tag_end);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoTagBean item) {
        // Text is padded with six spaces: for tags A, B and end tag C, the texts are "A      ", "
        // B      " and "      C", so only the first type 0 row has no leading gap.
        if (holder.getItemViewType() == 0) {
            if (holder.getAdapterPosition() == 0) {
                holder.setText(R.id.tv_content, item.getTitle() + "      ");
            } else {
                holder.setText(R.id.tv_content, "      " + item.getTitle() + "      ");
            }
        } else {
            holder.setText(R.id.tv_content, "      " + item.getTitle());
        }

    }
}

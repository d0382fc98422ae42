package com.client.ytkorean.module_experience.ui.experience.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.VideoListInfoBean;

import java.util.List;

/**
 * Multi-type adapter for a video list in which type 1 rows carry a section label and type 0 rows
 * are plain; it marks one row as playing and reports taps on the row container as child clicks.
 */
public class VideoListAdapter extends BaseMultiItemQuickAdapter<VideoListInfoBean.DataBean.VideoViewListBean,
        BaseViewHolder> {

    /**
     * -1 marks no row as playing, since no adapter position equals it.
     */
    public int playingPosition = -1;

    public VideoListAdapter(@Nullable List<VideoListInfoBean.DataBean.VideoViewListBean> data) {
        super(data);
        addItemType(1, R.layout.item_video_list_title);
        addItemType(0, R.layout.item_video_list_normal);
    }

    /**
     * A full refresh rebinds every row, so the previous playing row hides its indicators too.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoListInfoBean.DataBean.VideoViewListBean item) {
        if (holder.getItemViewType() == 1) {
            // Type 1 items show one label, and any other type value shows the other.
            holder.setText(R.id.tv_video_list_type, item.getType() == 1 ? "入门基础" : "免费课");
        }

        // The animated indicator image is loaded into every row, playing or not; only its
        // visibility differs.
        ImageLoader.create(mContext)
                .loadImage(holder.getView(R.id.iv_playing),
                        "http://media.example/image/activity/20200518/b70e0685c9b649dd8617d23610514ccf.gif");
        if (holder.getAdapterPosition() == playingPosition) {
            holder.setVisible(R.id.iv_playing, true);
            holder.setVisible(R.id.iv_video_cover_play, true);
        } else {
            holder.setVisible(R.id.iv_video_cover_play, false);
            // GONE removes the indicator from the layout entirely for rows that are not playing.
            holder.getView(R.id.iv_playing).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_video_list_title, item.getTitle());
        holder.setText(R.id.tv_video_list_tag, item.getViceTitle());
        // Appending an empty string turns the hot count into text for setText.
        holder.setText(R.id.tv_video_list_hot, item.getHot() + "");
        ImageLoader.create(mContext)
                .loadRoundedImage(holder.getView(R.id.iv_video_cover),
                        item.getVideoImg(), DensityUtils.dp2px(mContext, 5));

        // Taps on the row container arrive as child clicks for rl_video_list.
        holder.addOnClickListener(new int[]{R.id.rl_video_list});
    }
}

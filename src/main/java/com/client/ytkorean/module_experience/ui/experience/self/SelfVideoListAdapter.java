/*
 * Adapts VideoListData video entries to item_self_videolist rows. convert formats the hot count,
 * fills the two title texts, picks a locked or unlocked badge, loads the cover image and registers
 * two child views for click callbacks.
 */
package com.client.ytkorean.module_experience.ui.experience.self;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.library_base.net.HttpUrl;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.VideoListData;

import java.util.List;

public class SelfVideoListAdapter extends BaseQuickAdapter<VideoListData.DataBean.VideosBean, BaseViewHolder> {

    public SelfVideoListAdapter(List<VideoListData.DataBean.VideosBean> iSentenceBeanList) {
        super(R.layout.item_self_videolist,iSentenceBeanList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListData.DataBean.VideosBean item) {
        // Counts of 10000 and above use the "w" suffix while 1000 to 9999 use "k". The first branch
        // divides by 10000 and the second by 1000, so 12345 shows as "1.2w" and 1500 shows as "1.5k".
        if (item.getHot() >= 10000){
            // The value is rounded to one decimal place: 12345 / 10000 = 1.2345, times 10 is
            // 12.345, which rounds to 12 and shows as 1.2.
            double hot = Math.round(item.getHot() / 10000.0 *10.0)/10.0;
            helper.setText(R.id.tv_hotNumber,hot+"w");
        }else if (item.getHot() >= 1000){
            double hot = Math.round(item.getHot() / 1000.0 *10.0)/10.0;
            helper.setText(R.id.tv_hotNumber,hot+"k");
        }else {
            // Below 1000 the raw integer is shown, while the branches above print a double, so
            // exactly 1000 shows as "1.0k" with its trailing decimal.
            helper.setText(R.id.tv_hotNumber,""+item.getHot());
        }

        helper.setText(R.id.tv_videoTitle,item.getFtitle());
        helper.setText(R.id.tv_videoContent,item.getTitle());

        // Three cases give the unlocked badge: the global unlockAll flag, a status of 0, or a
        // non-empty video URL. Only a non-zero status together with an empty URL shows the locked
        // text, colour and icon.
        if (HttpUrl.unlockAll){
            helper.setText(R.id.tv_deblocking,"已解锁");
            helper.setTextColor(R.id.tv_deblocking, Color.parseColor("#ffca7f"));
            helper.setImageResource(R.id.iv_deblocking,R.drawable.ic_unlock_0515);
        }else if (item.getStatus() == 0){
            helper.setText(R.id.tv_deblocking,"已解锁");
            helper.setTextColor(R.id.tv_deblocking, Color.parseColor("#ffca7f"));
            helper.setImageResource(R.id.iv_deblocking,R.drawable.ic_unlock_0515);
        }else {
            // TextUtils.isEmpty treats null and "" alike, so a missing URL also leads to the
            // locked badge.
            if (!TextUtils.isEmpty(item.getVidioUrl())){
                helper.setText(R.id.tv_deblocking,"已解锁");
                helper.setTextColor(R.id.tv_deblocking, Color.parseColor("#ffca7f"));
                helper.setImageResource(R.id.iv_deblocking,R.drawable.ic_unlock_0515);
            }else {
                helper.setText(R.id.tv_deblocking,"解锁试听");
                helper.setTextColor(R.id.tv_deblocking, Color.parseColor("#93c4f5"));
                helper.setImageResource(R.id.iv_deblocking,R.drawable.ic_lock_0515);
            }
        }

        ImageLoader.create(mContext).loadImage(helper.getView(R.id.rl_surfacePlot), item.getImageUrl());

        // Taps on the practice button and on the whole row are not handled here; they are reported
        // through BaseQuickAdapter's item-child-click callback.
        helper.addOnClickListener(new int[]{R.id.tv_go_practice,R.id.rl_item_all});
    }
}

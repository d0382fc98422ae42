/*
 * Quick adapter for self-study class cards. It fills the title and intro text and sizes the card
 * from the screen width. It colours the card background from the item's colour, or, when there is
 * none, from a fixed drawable for the first three positions.
 */
package com.client.ytkorean.module_experience.ui.experience.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;

import java.util.List;

public class SelfClassAdapter extends BaseQuickAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean,
        BaseViewHolder> {

    public SelfClassAdapter(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> data) {
        super(R.layout.item_self_class, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ClassListInfoBeans.DataBean.CurriculumViewsBean item) {
        holder.setText(R.id.tv_self_title, item.getTitle());
        // The intro is shown after a middle dot and two spaces.
        holder.setText(R.id.tv_self_content, "·  " + item.getIntroOne());

        // three cards per screen width, 21:26 width to height
        holder.getView(R.id.rl_self).getLayoutParams().height
                = (ScreenUtil.getScreenWidth(mContext) / 3 - DensityUtils.dp2px(mContext, 15)) * 26 / 21;

        // The cast requires rl_self's background to be a GradientDrawable, and Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse, such as one without a
        // leading #.
        if (!TextUtils.isEmpty(item.getColor())) {
            ((GradientDrawable) holder.getView(R.id.rl_self).getBackground())
                    .setColor(Color.parseColor(item.getColor()));
        } else {
            // Positions from 3 on get no background call in this branch.
            if (holder.getAdapterPosition() == 0) {
                holder.setBackgroundRes(R.id.rl_self, R.drawable.bg_class_top_self1);
            } else if (holder.getAdapterPosition() == 1) {
                holder.setBackgroundRes(R.id.rl_self, R.drawable.bg_class_top_self2);
            } else if (holder.getAdapterPosition() == 2) {
                holder.setBackgroundRes(R.id.rl_self, R.drawable.bg_class_top_self3);
            }
        }
        // Taps on the card arrive as child clicks for rl_self.
        holder.addOnClickListener(new int[]{R.id.rl_self});
    }
}

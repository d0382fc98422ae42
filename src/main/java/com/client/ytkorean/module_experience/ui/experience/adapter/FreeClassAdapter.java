/*
 * Quick adapter for free class items: it loads each cover with 13dp rounded corners, sizes the
 * cover height from the screen width and reports cover taps as child clicks.
 */
package com.client.ytkorean.module_experience.ui.experience.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;

import java.util.List;

public class FreeClassAdapter extends BaseQuickAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean, BaseViewHolder> {
    public FreeClassAdapter(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> data) {
        super(R.layout.item_free_class, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ClassListInfoBeans.DataBean.CurriculumViewsBean item) {
        // Worked height: on a 1080px screen where 15dp is 45px, 1080 / 3 = 360, minus 45 is 315,
        // times 26 is 8190, and divided by 21 is 390px; multiplying before dividing limits integer
        // truncation.
        ImageLoader.create(mContext)
                .loadRoundedImage(holder.getView(R.id.iv_cover), item.getImgUrl(), DensityUtils.dp2px(mContext, 13));
        // three covers per screen width, 21:26 width to height
        holder.getView(R.id.iv_cover).getLayoutParams().height
                = (ScreenUtil.getScreenWidth(mContext) / 3 - DensityUtils.dp2px(mContext, 15)) * 26 / 21;

        // Child clicks on iv_cover go to the adapter's item child click listener.
        holder.addOnClickListener(new int[]{R.id.iv_cover});
    }
}

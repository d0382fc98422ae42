/*
 * Fills each detail row of an opened section with the item's name and an icon picked by its
 * numeric type.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;

import java.util.List;

public class SuperviseTabListAdapter extends BaseQuickAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean.SuperviseDetailsBean, BaseViewHolder> {

    public SuperviseTabListAdapter(List<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean.SuperviseDetailsBean> data) {
        // Rows use item_supervise_tab_list; the list given here is the section's detail list,
        // handed in by SuperviseTabAdapter on each bind.
        super(R.layout.item_supervise_tab_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean.SuperviseDetailsBean item) {
        holder.setText(R.id.tv_item_title, item.getName());
        // Type 1 picks icon_lubo_0515 and type 2 icon_zhibo_0515; every other value, such as 0 or
        // 3, gets icon_zuoye_0515.
        if (item.getType() == 1) {
            holder.setImageResource(R.id.iv_item_type, R.drawable.icon_lubo_0515);
        } else if (item.getType() == 2) {
            holder.setImageResource(R.id.iv_item_type, R.drawable.icon_zhibo_0515);
        } else {
            holder.setImageResource(R.id.iv_item_type, R.drawable.icon_zuoye_0515);
        }
    }


}

/*
 * Grid adapter for resource circles: each cell shows a circle's title, its introduction, and a
 * button label whose background gradient is chosen by the item's buttonImage code. Holders are
 * bound through Butter Knife and forward cell taps to the listener given to the constructor. The
 * activity uses that listener to open the tapped item.
 */
package com.ellero.client.ui.knowledgecircle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.module.knowledge.InformationCircleListData;
import com.ellero.client.utils.DensityUtils;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

/**
 * 资料圈适配器
 */
public class InformationCircleAdapter extends BaseAdapter<InformationCircleListData.DataBean.DatumCirclesBean, InformationCircleAdapter.ViewHolder> {

    public InformationCircleAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InformationCircleListData.DataBean.DatumCirclesBean bean = getItem(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getIntroduce());
        holder.tvType.setText(bean.getButtonName());
        String buttonImage = bean.getButtonImage();
        // Code "1" picks blue and "2" picks red. Any other value, including null, leaves whatever
        // background the recycled cell already had.
        if ("1".equals(buttonImage)) {
            holder.tvType.setBackgroundResource(R.drawable.bg_gradual_change_blue);
        } else if ("2".equals(buttonImage)) {
            holder.tvType.setBackgroundResource(R.drawable.bg_gradual_change_red);
        }
        // Setting a background can replace the view's padding with the drawable's padding, so the
        // 8 dp horizontal padding is reapplied afterwards, converted to pixels for the screen.
        holder.tvType.setPadding(DensityUtils.dp2px(getContext(), 8), 0, DensityUtils.dp2px(getContext(), 8), 0);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_infomationcircle_list, parent), getItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvType;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
    }
}

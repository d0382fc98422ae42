/*
 * RecyclerView adapter that shows one rounded cover image per curriculum entry and reports taps by
 * position to a banner click listener. The list is held by reference, holders are inflated from
 * module_item_bottombanner, and ButterKnife fills each holder's image field.
 */
package com.client.ytkorean.module_experience.ui.experience.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.widgets.recyclerbanner.BannerLayout;

import java.util.List;

public class BottomBannerAdapter extends RecyclerView.Adapter<BottomBannerAdapter.MzViewHolder> {
    public Context context;
    public List<ClassListInfoBeans.DataBean.CurriculumViewsBean> data;
    /**
     * Optional; taps are dropped while it is null.
     */
    public BannerLayout.OnBannerItemClickListener onItemClickListener;

    public BottomBannerAdapter(Context context, List<ClassListInfoBeans.DataBean.CurriculumViewsBean> data) {
        this.context = context;
        this.data = data;
    }


    public void setOnItemClickListener(BannerLayout.OnBannerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(MzViewHolder viewHolder, final int position) {
        // A null list makes getItemCount return 0, and binding then returns without touching the
        // holder.
        if (data == null) {
            return;
        }
        // Corners are rounded by 8dp, converted to pixels for the current density.
        ImageLoader.create(context)
                .loadRoundedImage(viewHolder.ivTopbanner, data.get(position).getImgUrl(), DensityUtils.dp2px(context, 8));

        // The listener reports the position captured at bind time, not the holder's current
        // adapter position.
        viewHolder.ivTopbanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new MzViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.module_item_bottombanner, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class MzViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivTopbanner;

        public MzViewHolder(View itemView) {
            super(itemView);
            // Populates ivTopbanner through BottomBannerAdapter$MzViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Lists titled sections in a RecyclerView where each row can be opened to show its own nested list
 * of detail items. Every row holder shares one KeepOneHolder, and clicking a row's header asks it
 * to toggle that row; the holder reports its nested RecyclerView as the part to show or hide, and
 * turns its arrow in setExpanded. Each bind resets the row through the KeepOneHolder, fills the
 * two text views and builds a fresh nested adapter from the item's detail list.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.widgets.StrokeTextView;
import com.client.ytkorean.module_experience.widgets.recycleritemanim.ExpandableViewHoldersUtil;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

public class SuperviseTabAdapter
        extends BaseAdapter<ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean.TitleDomainListBean, SuperviseTabAdapter.ViewHolder> {


    /**
     * Shared by every row so that only one row is expanded at a time. It is created by the first
     * ViewHolder and reused by every holder created after it.
     */
    public ExpandableViewHoldersUtil.KeepOneHolder<ViewHolder> keepOneHolder;

    public class ViewHolder extends BaseViewHolder implements ExpandableViewHoldersUtil.Expandable {

        public StrokeTextView tvTabStep;
        public TextView tvTabTitle;
        public ImageView ivAlpaca;
        public ImageView ivZhankai;
        public RelativeLayout rlChange;
        public RecyclerView rvZhankai;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The KeepOneHolder is made once and shared, so expansion state survives new holders.
            if (keepOneHolder == null) {
                keepOneHolder = ExpandableViewHoldersUtil.getInstance().createKeepOneHolder();
            }
        }

        @Override
        public View getExpandableView() {
            return rvZhankai;
        }

        /**
         * Expanding turns the arrow from 180 to 0 degrees and collapsing turns it from 0 back to
         * 180, so 180 degrees is the collapsed angle.
         */
        @Override
        public void setExpanded(boolean expanded) {

            if (expanded) {
                ExpandableViewHoldersUtil.getInstance().animateRotation(ivZhankai, 180f, 0f);
            } else {
                ExpandableViewHoldersUtil.getInstance().animateRotation(ivZhankai, 0f, 180f);
            }

        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_supervise_tab, parent));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // keepOneHolder is never null here, because the holder being bound was made in
        // onCreateViewHolder and its constructor fills the field.
        keepOneHolder.collapseItem(holder, position);
        // Puts the arrow back at 180 degrees, the collapsed angle, since a recycled holder may
        // still show the angle of the row it held before.
        ExpandableViewHoldersUtil.getInstance().animateRotation(holder.ivZhankai, 0f, 180f);
        holder.tvTabStep.setText(getItem(position).getTitle());
        holder.tvTabTitle.setText(getItem(position).getTitlec());

        // The listener is replaced on every bind and captures this holder, so a click always
        // toggles the holder as it is currently bound.
        holder.rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keepOneHolder.toggle(holder);
            }
        });

        holder.rvZhankai.setLayoutManager(new LinearLayoutManager(getContext()));

        // A new layout manager and adapter are built on each bind, so the nested list always shows
        // this position's details.
        SuperviseTabListAdapter superviseTabListAdapter = new SuperviseTabListAdapter(getItem(position).getSuperviseDetails());
        holder.rvZhankai.setAdapter(superviseTabListAdapter);
    }
}

/*
 * Renders course list items as rows. onCreateViewHolder inflates item_course_list and hands the
 * adapter's click listener to each holder. onBindViewHolder then fills that row from the item at
 * its position.
 */
package com.ellero.client.ui.course.publicclasses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.module.course.CourseListData;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseListAdapter extends BaseAdapter<CourseListData.DataBean.ListBean, CourseListAdapter.ViewHolder> {

    public CourseListAdapter(ItemClickListener listener) {
        super(listener);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_course_list, parent), getItemClickListener());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseListData.DataBean.ListBean bean = getItem(position);
        // Rows show the cover title, while the activity header shows getTitle.
        Glide.with(getContext()).load(bean.getCoverUrl()).into(holder.ivVideoPic);
        holder.tvVideoTitle.setText(bean.getCoverTitle());
        // Appending an empty string turns the count into text; for an int, setText(int) would
        // otherwise look the number up as a string resource id.
        holder.tvPlayerCount.setText(bean.getPeopleCount() + "");
        holder.tvVideoTeacher.setText(bean.getAuthor());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_video_pic)
        public RoundedImageView ivVideoPic;
        @BindView(R.id.tv_video_title)
        public TextView tvVideoTitle;
        @BindView(R.id.tv_player_count)
        public TextView tvPlayerCount;
        @BindView(R.id.tv_video_teacher)
        public TextView tvVideoTeacher;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // Binding in the constructor makes the fields exist before onBindViewHolder uses them.
            // Registering the holder itself as the row's click listener lets its onClick, from
            // BaseViewHolder, handle taps.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
    }

}

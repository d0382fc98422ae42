/*
 * Adapter behind the user's works list. Each row shows the current user's nickname and icon from
 * Constants.User, together with one work's cover, counts, date and title. Rows are inflated from
 * item_myrecord, and each holder gets the listener passed to the constructor, which
 * UserRecordActivity supplies.
 */
package com.ellero.client.ui.my.userrecord;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.module.user.UserRecordBean;
import com.client.ytkorean.library_base.widgets.frame.util.TimeUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class UserRecordAdapter extends BaseAdapter<UserRecordBean.DataBean, UserRecordAdapter.ViewHolder> {

    public UserRecordAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(UserRecordAdapter.ViewHolder holder, final int position) {
        //个人信息
        holder.tvUserName.setText(Constants.User.nickName);
        // The cover is fetched from the work's video URL with a fixed query suffix appended.
        Glide.with(getContext())
                .load(getItem(position)
                        .getUserVideoUrl() + "?vframe/jpg/offset/1")
                .into(holder.ivRecordCover);
        // A count of 5 shows "5条". Zero takes the else branch and shows "0条", the same text the
        // first branch would give.
        if (getItem(position).getCommentCount() != 0) {
            holder.tvCommentNum.setText(getItem(position).getCommentCount() + "条");
        } else {
            holder.tvCommentNum.setText("0条");
        }
        // Unlike the comment count, zero plays show a bare "0" without the 条 suffix, while 12
        // plays show "12条".
        if (getItem(position).getPlayNum() != 0) {
            holder.tvPlayCount.setText(getItem(position).getPlayNum() + "条");
        } else {
            holder.tvPlayCount.setText("0");
        }
        Glide.with(getContext())
                .load(Constants.User.icon)
                .into(holder.ivUserIcon);
        // The creation time is formatted with the pattern MM月dd日, month and day with no year.
        holder.tvTime.setText(TimeUtil.format(getItem(position).getCreateTime(), "MM月dd日"));
        holder.tvContent.setText(getItem(position).getTitle());
        holder.ivShare.setColorFilter(Color.parseColor("#999a9a"));
    }

    @Override
    public UserRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemClickListener() supplies the listener given to the constructor, so clicks on a row reach
        // the activity's onItemClick.
        return new ViewHolder(inflateItemView(R.layout.item_myrecord, parent), getItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {

        public ShadowRelativeLayout srl_my_user_work;

        public RoundedImageView ivUserIcon;
        public TextView tvUserName;
        public TextView tvUserRight;
        public TextView tvTime;
        public ImageView ivShare;
        public TextView tvContent;
        public ImageView ivRecordCover;
        public TextView tvPlayCount;
        public TextView tvCommentNum;

        /**
         * The share icon, the card layout and the row root all use the holder as their click
         * listener. The activity acts only when the clicked view's id is iv_share.
         */
        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view, itemClickListener);
            ButterKnife.bind(this, view);

            ivShare.setOnClickListener(this);
            srl_my_user_work.setOnClickListener(this);
            view.setOnClickListener(this);
        }
    }
}

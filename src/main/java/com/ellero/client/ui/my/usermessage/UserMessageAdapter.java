/*
 * Binds each message to a row of item_user_message: sender nickname, content, formatted time and
 * an unread dot. Row taps are reported to the ItemClickListener given at construction.
 */
package com.ellero.client.ui.my.usermessage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.user.UserMessageData;
import com.ellero.client.utils.TimeUtil;

public class UserMessageAdapter extends BaseAdapter<UserMessageData.DataBean, UserMessageAdapter.ViewHolder> {

    public UserMessageAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserMessageData.DataBean bean = getItem(position);
        // A message without a sender shows an empty name instead of failing.
        holder.tvName.setText(bean.getSenderUser() == null ? "" : bean.getSenderUser().getNickName());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(TimeUtil.format(bean.getCreateTime(), "MM月dd日 HH:mm"));
        // Status 0 means unread. INVISIBLE, unlike GONE, keeps the dot's space, so read and unread
        // rows line up.
        holder.vUnread.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_user_message, parent), getItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvName;
        public TextView tvContent;
        public TextView tvTime;
        public View vUnread;

        public ViewHolder(View view, ItemClickListener listener) {
            super(view, listener);
            tvName = view.findViewById(R.id.tv_name);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            vUnread = view.findViewById(R.id.v_unread);
            // The holder is the click listener for the whole row, and the listener passed in goes
            // to BaseViewHolder along with the view.
            view.setOnClickListener(this);
        }
    }
}

/*
 * RecyclerView adapter for feedback entries: each row gets an avatar, nickname and content from a
 * FeedbackData.DataBean, with the VIP badge hidden. Holders are bound through Butter Knife and
 * pass row taps to the listener given to the constructor.
 */
package com.ellero.client.ui.knowledgecircle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.utils.GlideUtil;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeedbackListAdapter extends BaseAdapter<FeedbackData.DataBean, FeedbackListAdapter.ViewHolder> {

    public FeedbackListAdapter(ItemClickListener listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedbackData.DataBean bean = getItem(position);

        GlideUtil.loadUrl(bean.getIcon(),holder.headIcon);
        // A null nickname or null content leaves the text already in the recycled row untouched.
        if (bean.getNickName()!=null){
            holder.tvUserName.setText(bean.getNickName());
        }
        if (bean.getContent()!=null){
            holder.tvContent.setText(bean.getContent());
        }
        // The badge is hidden for every item, whatever the bean holds.
        holder.expDetailVip.setVisibility(View.GONE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItemView(R.layout.item_feedback_list, parent), getItemClickListener());
    }

    public class ViewHolder extends BaseViewHolder {
        public RoundedImageView headIcon;
        public TextView tvUserName;
        public ImageView expDetailVip;
        public TextView tvContent;
        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // Fills the view fields through the generated holder binding, so this must happen
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
            // Makes the whole row clickable, handled by the holder that received the listener.
            itemView.setOnClickListener(this);
        }
    }
}

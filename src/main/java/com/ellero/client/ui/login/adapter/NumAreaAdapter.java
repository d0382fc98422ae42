/*
 * Shows country entries as rows of phone code and name, and reports row taps to the
 * ItemClickListener passed in, which PhoneAreaActivity supplies.
 */
package com.ellero.client.ui.login.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.module.LoginCountryBean;
import com.dreamliner.rvhelper.adapter.BaseAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

public class NumAreaAdapter extends BaseAdapter<LoginCountryBean.DataBean, NumAreaAdapter.ViewHolder> {


    public NumAreaAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }


    @Override
    public NumAreaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NumAreaAdapter.ViewHolder viewHolder = new NumAreaAdapter
                .ViewHolder(inflateItemView(R.layout.num_area_item, parent), getItemClickListener());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The empty-string concatenation turns the phone code into text. Unlike the event posted
        // on a tap, no plus sign is added here.
        holder.areaTv1.setText(""+getItem(position).getPhonecode());
        holder.areaTv2.setText(getItem(position).getNameZh());
    }


    public class ViewHolder extends BaseViewHolder {

        public TextView areaTv1;
        public TextView areaTv2;
        public LinearLayout area1;

        public ViewHolder(View view, ItemClickListener itemClickListener) {
            super(view,itemClickListener);
            ButterKnife.bind(this, view);
            // Registers the holder itself as the row's click listener, so a tap anywhere on the
            // row reaches BaseViewHolder's handling with the listener passed to super.
            view.setOnClickListener(this);
        }
    }
}

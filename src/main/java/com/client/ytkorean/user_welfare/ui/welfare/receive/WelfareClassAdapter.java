/*
 * Binds each course entry of the plan into an item_welfare_class row: a title, up to two tags and
 * a rounded cover image. RecyclerView reuses rows, so convert sets both tag views' visibility
 * every time instead of relying on the layout defaults.
 */
package com.client.ytkorean.user_welfare.ui.welfare.receive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.manage.ImageLoader;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;

import java.util.List;

public class WelfareClassAdapter extends BaseQuickAdapter<ReceiveDataBean.DataBean.DatasBean,BaseViewHolder> {

    public WelfareClassAdapter(List<ReceiveDataBean.DataBean.DatasBean> data) {
        super(R.layout.item_welfare_class, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReceiveDataBean.DataBean.DatasBean item) {
        helper.setText(R.id.mTitle,item.getTitle());
        // getLabels() must not be null; each branch sets both tags, so a recycled row never keeps
        // a tag from its previous item.
        switch (item.getLabels().size()){
            case 0:
                helper.getView(R.id.mTag1).setVisibility(View.GONE);
                helper.getView(R.id.mTag2).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.mTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.mTag2).setVisibility(View.GONE);
                helper.setText(R.id.mTag1,item.getLabels().get(0));
                break;
            // Two or more labels show the first two, so for ["A","B","C"] the row shows "A" and
            // "B" and leaves out "C".
            default:
                helper.getView(R.id.mTag1).setVisibility(View.VISIBLE);
                helper.getView(R.id.mTag2).setVisibility(View.VISIBLE);
                helper.setText(R.id.mTag1,item.getLabels().get(0));
                helper.setText(R.id.mTag2,item.getLabels().get(1));
                break;
        }
        // The 5 dp corner radius is converted to pixels for the current screen density.
        ImageLoader.from(mContext).loadRoundImage((ImageView) helper.getView(R.id.mCover),item.getCoverImg(), DensityUtils.dp2px(mContext, 5));

    }
}

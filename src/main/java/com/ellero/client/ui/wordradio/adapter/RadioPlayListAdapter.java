/*
 * Shows a play queue of MusicInfo items, each row giving a word and its translation. The row whose
 * layout position equals selectedPosition is highlighted: its text turns blue and an animated
 * playing indicator is loaded through ImageLoader. If a CenterLayoutManager is installed, the list
 * is also asked to scroll to that row. Other rows get grey text and the indicator hidden. Callers
 * move the highlight with setSelectedPosition, which rebinds every row.
 */
package com.ellero.client.ui.wordradio.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.manager.ImageLoader;
import com.ellero.client.module.MusicInfo;
import com.ellero.client.utils.CenterLayoutManager;

import java.util.List;

public class RadioPlayListAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {

    /**
     * Layout position of the current row; it starts at 0, so the first row is highlighted before
     * any call.
     */
    public int selectedPosition = 0;

    public RadioPlayListAdapter(List<MusicInfo> list) {
        super(R.layout.item_radio_play_list, list);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the previously highlighted row and the new one must
        // be rebound.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final MusicInfo bean) {
        // Appending an empty string turns a null word or translation into the text "null" instead
        // of passing null to the view.
        helper.setText(R.id.tv_play_word, bean.word + "");
        helper.setText(R.id.tv_play_trans, bean.trans + "");
        // Compares against the layout position, e.g. with selectedPosition 3 only the fourth row
        // takes this branch.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_play_word, Color.parseColor("#4c88ff"));
            helper.setTextColor(R.id.tv_play_trans, Color.parseColor("#4c88ff"));
            helper.setVisible(R.id.iv_playing, true);
            // The scroll is requested during binding, so every rebind of the selected row requests
            // it again; with any other layout manager no scroll happens.
            if (getRecyclerView().getLayoutManager() != null) {
                if (getRecyclerView().getLayoutManager() instanceof CenterLayoutManager) {
                    ((CenterLayoutManager) getRecyclerView().getLayoutManager()).smoothScrollToPosition(
                            getRecyclerView(),
                            new RecyclerView.State(),
                            selectedPosition);
                }
            }
            ImageLoader.create(mContext)
                    .loadWithCrossFade(
                            (ImageView) helper.getView(R.id.iv_playing),
                            "http://media.example/image/activity/playing.gif");

        } else {
            // Each branch sets all three views, so a recycled holder never keeps the other state's
            // colours or indicator.
            helper.setVisible(R.id.iv_playing, false);
            helper.setTextColor(R.id.tv_play_word, Color.parseColor("#303030"));
            helper.setTextColor(R.id.tv_play_trans, Color.parseColor("#cecece"));
        }

        helper.addOnClickListener(R.id.rl_item_all);

    }

}

/*
 * Renders one row per editable score, with a title and a score field. A score that is empty or "0"
 * is drawn in red with a dash instead of the number, and any other score is drawn in gray. Each
 * row's root is registered for child clicks.
 */
package com.ellero.client.ui.transcript.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.transcript.TranscriptEditScoreData;

import java.util.List;

public class TranscriptEditScoreRvAdapter extends BaseQuickAdapter<TranscriptEditScoreData, BaseViewHolder> {
    public int grayColor = Color.parseColor("#808080");
    public int redColor = Color.parseColor("#ff0000");

    public TranscriptEditScoreRvAdapter(@Nullable List<TranscriptEditScoreData> data) {
        super(R.layout.item_transcript_edit_score, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranscriptEditScoreData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The score set here is overwritten with the dash when the check below finds it empty or
        // "0".
        helper.setText(R.id.et_score, item.getScore());

        String score = item.getScore();
        // TextUtils.isEmpty covers both a null and an empty string, so a missing score is marked
        // the same as "0".
        if (TextUtils.isEmpty(score) || "0".equals(score)) {
            helper.setTextColor(R.id.tv_title, redColor)
                    .setTextColor(R.id.et_score, redColor)
                    .setText(R.id.et_score, "—");
        } else {
            helper.setTextColor(R.id.tv_title, grayColor)
                    .setTextColor(R.id.et_score, grayColor);
        }
        // Registers the row root's own id as a child-click target, so the adapter's child-click
        // listener receives taps on the row.
        helper.addOnClickListener(new int[]{helper.itemView.getId()});

    }
}

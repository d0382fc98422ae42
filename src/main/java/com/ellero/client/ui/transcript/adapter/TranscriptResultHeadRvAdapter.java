/*
 * Renders the grid cards for question types in a transcript result. Each card shows the
 * upper-cased type name, a reach label, a category icon, and up to five score rows: overall,
 * pronunciation, fluency, spelling and written. Cards with scores use the accent colours and show
 * each non-null score list, formatted by formatScores. Cards without scores use gray, show the
 * clock view, and show a fixed row set with "0" values that depends on the type name. categoryType
 * comes from the fragment's show type and selects which of four icon families to draw.
 */
package com.ellero.client.ui.transcript.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ellero.client.R;
import com.ellero.client.module.transcript.TranscriptResultData;

import java.util.List;

public class TranscriptResultHeadRvAdapter extends BaseQuickAdapter<TranscriptResultData.QuestionReportsBean, BaseViewHolder> {
    public int categoryType;
    public int passColor = Color.parseColor("#60b534");
    public int failColor = Color.parseColor("#e42104");
    public int grayColor = Color.parseColor("#b3b3b3");
    public int textColor = Color.parseColor("#333333");
    public int accentColor = Color.parseColor("#4a52ab");

    public TranscriptResultHeadRvAdapter(@Nullable List<TranscriptResultData.QuestionReportsBean> data, int categoryType) {
        super(R.layout.item_transcript_result_head, data);
        this.categoryType = categoryType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TranscriptResultData.QuestionReportsBean item) {
        // reach 0 selects the fail text and failColor; any other value counts as passed.
        int reach = item.getReach();
        // getShortType must be non-null, because it is upper-cased before any check. The
        // upper-cased name is also what the type test in the no-score branch compares against.
        String categoryName = item.getShortType().toUpperCase();
        helper.setText(R.id.tv_reach, reach == 0 ? "未达标" : "已达标")
                .setTextColor(R.id.tv_reach, reach == 0 ? failColor : passColor)
                .setText(R.id.tv_category_name, categoryName);
        // A non-null scores object means a scored card: the clock view is hidden and the reach
        // label is shown. The null branch does the opposite.
        if (item.getScores() != null) {
            helper.setGone(R.id.ll_clock, false)
                    .setTextColor(R.id.tv_category_name, accentColor)
                    .setGone(R.id.tv_reach, true);
            // categoryType 0 to 3 picks the speaking, writing, reading or listening icon; the "_1"
            // set is used here and the "_2" set when unscored. Any other value leaves the icon as
            // it was.
            switch (categoryType) {
                case 0:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_speaking_1);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_writing_1);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_reading_1);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_listening_1);
                    break;
                default:
                    break;
            }
            TranscriptResultData.QuestionReportsBean.ScoresBean scores = item.getScores();
            List<Integer> overall = scores.getOverall();
            List<Integer> pron = scores.getPron();
            List<Integer> flu = scores.getFlu();
            List<Integer> spellling = scores.getSpellling();
            List<Integer> written = scores.getWritten();
            // Each score row is shown only when its list is non-null, so a type can show any
            // subset of the five rows.
            if (overall != null) {
                helper.setGone(R.id.ll_overall, true)
                        .setTextColor(R.id.tv_overall, textColor)
                        .setTextColor(R.id.tv_overall_score, accentColor)
                        .setText(R.id.tv_overall_score, formatScores(overall));
            } else {
                helper.setGone(R.id.ll_overall, false);
            }
            if (pron != null) {
                helper.setGone(R.id.ll_pron, true)
                        .setTextColor(R.id.tv_pron, textColor)
                        .setTextColor(R.id.tv_pron_score, accentColor)
                        .setText(R.id.tv_pron_score, formatScores(pron));
            } else {
                helper.setGone(R.id.ll_pron, false);
            }
            if (flu != null) {
                helper.setGone(R.id.ll_flu, true)
                        .setTextColor(R.id.tv_flu, textColor)
                        .setTextColor(R.id.tv_flu_score, accentColor)
                        .setText(R.id.tv_flu_score, formatScores(flu));
            } else {
                helper.setGone(R.id.ll_flu, false);
            }
            if (spellling != null) {
                helper.setGone(R.id.ll_spellling, true)
                        .setTextColor(R.id.tv_spellling, textColor)
                        .setTextColor(R.id.tv_spellling_score, accentColor)
                        .setText(R.id.tv_spellling_score, formatScores(spellling));
            } else {
                helper.setGone(R.id.ll_spellling, false);
            }
            if (written != null) {
                helper.setGone(R.id.ll_written, true)
                        .setTextColor(R.id.tv_written, textColor)
                        .setTextColor(R.id.tv_written_score, accentColor)
                        .setText(R.id.tv_written_score, formatScores(written));
            } else {
                helper.setGone(R.id.ll_written, false);
            }
        } else {
            helper.setGone(R.id.ll_clock, true)
                    .setTextColor(R.id.tv_category_name, grayColor)
                    .setGone(R.id.tv_reach, false);
            switch (categoryType) {
                case 0:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_speaking_2);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_writing_2);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_reading_2);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_category_icon, R.drawable.pic_listening_2);
                    break;
                default:
                    break;
            }
            // Unscored cards always show the overall row, set to gray "0".
            helper.setGone(R.id.ll_overall, true)
                    .setTextColor(R.id.tv_overall, grayColor)
                    .setTextColor(R.id.tv_overall_score, grayColor)
                    .setText(R.id.tv_overall_score, "0");
            // For ASQ, SST, HIW and WFD, the pronunciation and fluency rows are hidden; every
            // other type shows them as gray "0".
            boolean isNoPronType = "ASQ".equals(categoryName) || "SST".equals(categoryName) || "HIW".equals(categoryName) || "WFD".equals(categoryName);
            helper.setGone(R.id.ll_pron, !isNoPronType)
                    .setTextColor(R.id.tv_pron, grayColor)
                    .setTextColor(R.id.tv_pron_score, grayColor)
                    .setText(R.id.tv_pron_score, "0");
            helper.setGone(R.id.ll_flu, !isNoPronType)
                    .setTextColor(R.id.tv_flu, grayColor)
                    .setTextColor(R.id.tv_flu_score, grayColor)
                    .setText(R.id.tv_flu_score, "0");
            // Spelling and written rows are always hidden on unscored cards; their colour and text
            // are set anyway for a later rebind.
            helper.setGone(R.id.ll_spellling, false)
                    .setTextColor(R.id.tv_spellling, grayColor)
                    .setTextColor(R.id.tv_spellling_score, grayColor)
                    .setText(R.id.tv_spellling_score, "0");
            helper.setGone(R.id.ll_written, false)
                    .setTextColor(R.id.tv_written, grayColor)
                    .setTextColor(R.id.tv_written_score, grayColor)
                    .setText(R.id.tv_written_score, "0");
        }

        // Only layout_content is a click target; the fragment uses it to offer the full report
        // when getScores() is null.
        helper.addOnClickListener(new int[]{R.id.layout_content});
    }

    /**
     * Turns a score list into a label: [72] gives "72%", [65, 79] gives "65~79%". The list must be
     * non-null, since size() is read first.
     */
    public final String formatScores(List<Integer> scores) {
        if (scores.size() == 1) {
            return scores.get(0) + "%";
        } else if (scores.size() == 2) {
            return String.format("%s~%s", scores.get(0), scores.get(1)) + "%";
        } else {
            // An empty list or one with three or more entries gives "0", with no percent sign.
            return 0 + "";
        }
    }
}

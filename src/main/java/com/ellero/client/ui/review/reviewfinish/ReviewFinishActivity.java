/*
 * Shows the review-complete screen. initData reads the group id, today's review count and the
 * total still waiting from the intent extras. It writes the total into an HTML string so that the
 * number gets its own colour, and spreads today's count over up to five digit boxes. It then
 * clears the saved review progress for this word book and group in shared preferences. The back
 * icon only finishes the activity.
 */
package com.ellero.client.ui.review.reviewfinish;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.StatusBarUtil;
import com.ellero.client.widgets.html.HtmlTextView;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class ReviewFinishActivity extends BaseActivity<ReviewFinishPresenter> implements ReviewFinishConstract.View {

    public TextView tvCenter;
    public TextView tvNum1;
    public ShadowRelativeLayout rlNum1;
    public TextView tvNum2;
    public ShadowRelativeLayout rlNum2;
    public TextView tvNum3;
    public ShadowRelativeLayout rlNum3;
    public TextView tvNum4;
    public ShadowRelativeLayout rlNum4;
    public LinearLayout rlNumAll;
    public ImageView ivGood;
    public HtmlTextView tvReviewHave;
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public TextView tvNum5;
    public ShadowRelativeLayout rlNum5;
    /**
     * Falls back to 1 when the extra is absent; used as the suffix of the preference keys.
     */
    public int groupId;


    /**
     * Read from the "todayReviewNum" extra, default 0; it decides how many digit boxes are shown.
     */
    public int todayReviewNum = 0;
    /**
     * Read from the "haveNum" extra, default 0; it is only shown as text.
     */
    public int haveNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_finish;
    }

    @Override
    public void initData() {
        StatusBarUtil.setImmersionMode(getActivity());
        tvTitle.setText("复习");
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        groupId = getIntent().getExtras().getInt("GroupId", 1);
        todayReviewNum = getIntent().getExtras().getInt("todayReviewNum", 0);
        haveNum = getIntent().getExtras().getInt("haveNum", 0);

        // For haveNum 25 this builds "总待复习  <font color='#4772fe'>25 </font >  词", and
        // Html.fromHtml turns the font tag into a coloured span over that number.
        String text = "总待复习 " + " <font color='#4772fe'>" + haveNum + " </font >" + "  词";
        tvReviewHave.setText(Html.fromHtml(text));
        showReviewCount();

        // Must run after groupId is read above, because every key except the group-id key includes
        // it.
        clearLastReviewData();

        //左边按钮
        ivLeft.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Resets the saved position and data for this word book and group, so the next review starts
     * fresh. Keys are the prefix plus the word book id plus the group id, e.g. "LastReviewPostion" +
     * 7 + 3 gives "LastReviewPostion73"; the last group's id is kept under the word book id alone.
     */
    public final void clearLastReviewData() {
        // An empty string or 0 is written in place of the old values; the keys themselves stay in
        // the preferences.
        SharedPreferenceUtil.put(getActivity(), "LastReviewData" + getLexiconId() + groupId, "");
        SharedPreferenceUtil.put(getActivity(), "LastReviewMasterData" + getLexiconId() + groupId, "");
        SharedPreferenceUtil.put(getActivity(), "LastReviewPostion" + getLexiconId() + groupId, 0);
        SharedPreferenceUtil.put(getActivity(), "LastReviewGroupId" + getLexiconId(), 0);
    }

    /**
     * 显示需要复习单词数
     */
    public final void showReviewCount() {
        // The branch is chosen by the number of decimal digits, and each branch shows that many
        // boxes, putting the i-th digit from the left into box i. For example, 1234 takes the
        // second branch: boxes 1 to 4 show "1", "2", "3", "4", and box 5 keeps whatever the layout
        // gives it. A count of zero or less matches no branch, so no box is changed.
        if (todayReviewNum > 9999) {
            //显示5个
            rlNum1.setVisibility(View.VISIBLE);
            rlNum2.setVisibility(View.VISIBLE);
            rlNum3.setVisibility(View.VISIBLE);
            rlNum4.setVisibility(View.VISIBLE);
            rlNum5.setVisibility(View.VISIBLE);

            String num = todayReviewNum + "";
            tvNum1.setText(num.substring(0, 1));
            tvNum2.setText(num.substring(1, 2));
            tvNum3.setText(num.substring(2, 3));
            tvNum4.setText(num.substring(3, 4));
            tvNum5.setText(num.substring(4, 5));
        } else if (todayReviewNum > 999) {
            //显示4个
            rlNum1.setVisibility(View.VISIBLE);
            rlNum2.setVisibility(View.VISIBLE);
            rlNum3.setVisibility(View.VISIBLE);
            rlNum4.setVisibility(View.VISIBLE);

            String num = todayReviewNum + "";
            tvNum1.setText(num.substring(0, 1));
            tvNum2.setText(num.substring(1, 2));
            tvNum3.setText(num.substring(2, 3));
            tvNum4.setText(num.substring(3, 4));

        } else if (todayReviewNum > 99) {
            //显示3个
            rlNum1.setVisibility(View.VISIBLE);
            rlNum2.setVisibility(View.VISIBLE);
            rlNum3.setVisibility(View.VISIBLE);

            String num = todayReviewNum + "";
            tvNum1.setText(num.substring(0, 1));
            tvNum2.setText(num.substring(1, 2));
            tvNum3.setText(num.substring(2, 3));
        } else if (todayReviewNum > 9) {
            //显示2个
            rlNum1.setVisibility(View.VISIBLE);
            rlNum2.setVisibility(View.VISIBLE);

            String num = todayReviewNum + "";
            tvNum1.setText(num.substring(0, 1));
            tvNum2.setText(num.substring(1, 2));
        } else if (todayReviewNum > 0) {
            //显示1个
            rlNum1.setVisibility(View.VISIBLE);

            String num = todayReviewNum + "";
            // A single digit, so the whole string fills the first box.
            tvNum1.setText(num);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields from this activity's window through
        // ReviewFinishActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public ReviewFinishPresenter createPresenter() {
        return new ReviewFinishPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

}

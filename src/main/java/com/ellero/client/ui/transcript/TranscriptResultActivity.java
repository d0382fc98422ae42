/*
 * Shows the analysis report for one transcript, chosen by the result_id extra, as four tabs
 * (speaking, writing, reading, listening), each backed by a TranscriptResultFragment. initData
 * builds the tabs, opens a loading dialog and asks the presenter for all reports. onResultLoaded
 * then closes the dialog, finds the report whose id matches resultId and hands each section to the
 * fragment with the matching show type. A failed load closes the dialog and shows a toast through
 * showWarning. The fragments list and loadingDialog are shared between these steps, so
 * initLoadingDialog must run before showLoadingDialog and the list may hold only
 * TranscriptResultFragment instances.
 */
package com.ellero.client.ui.transcript;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.common.Constants;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoData;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.utils.SpannableUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description : 智能分析报告
 */
public class TranscriptResultActivity extends BaseActivity<TranscriptPresenter> implements TranscriptConstract.View {


    /**
     * View fields are filled in by TranscriptResultActivity_ViewBinding and set back to null by
     * its unbind.
     */
    public ImageView ivLeft;
    public TextView tvHeadback;
    public LinearLayout llLeft;
    public TextView tvTitle;
    public ImageView ivInformationCircle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout llWeFreeMode;
    public LinearLayout layoutTitle;
    public SlidingTabLayout mSlidingTabLayout;
    public ViewPager mViewPager;
    public TextView tvShare;
    public TextView tvGetFull;

    /**
     * Built once in initData in tab order; onResultLoaded casts it to a list of
     * TranscriptResultFragment, so nothing else may be added.
     */
    public List<Fragment> fragments;
    /**
     * Created in initLoadingDialog and dismissed by onResultLoaded or showWarning, whichever reply
     * comes.
     */
    public Dialog loadingDialog;
    public int resultId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_transcript_result;
    }

    @Override
    public void initData() {
        tvTitle.setText("智能分析报告");
        tvRight.setText("评分说明");
        // Bundle.getInt yields 0 when the key is absent, so a launch without the extra looks for a
        // report with id 0.
        resultId = getIntent().getExtras().getInt("result_id");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#4a52ab"));
        // setCompoundDrawables draws with the drawable's current bounds, which start empty, so
        // they are set first to a 10dp square.
        Drawable mDrawable = getResources().getDrawable(R.drawable.icon_intru);
        mDrawable.setBounds(0, 0, DensityUtils.dip2px(TranscriptResultActivity.this, 10), DensityUtils.dip2px(TranscriptResultActivity.this, 10));
        tvRight.setCompoundDrawables(mDrawable, null, null, null); //设置图片在文字的哪个方向
        tvRight.setCompoundDrawablePadding(DensityUtils.dip2px(TranscriptResultActivity.this, 4));
        fragments = new ArrayList<>();
        // The argument becomes each fragment's show type and matches both the titles order and the
        // switch in onResultLoaded: 0 speaking, 1 writing, 2 reading, 3 listening.
        fragments.add(TranscriptResultFragment.newInstance(0));
        fragments.add(TranscriptResultFragment.newInstance(1));
        fragments.add(TranscriptResultFragment.newInstance(2));
        fragments.add(TranscriptResultFragment.newInstance(3));
        final String[] titles = {"口语", "写作", "阅读", "听力"};
        // With four pages, a limit of 4 keeps every page retained, so no tab is torn down while
        // the user swipes.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @NotNull
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            // Left empty so a page's fragment is not removed when the pager drops that page.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        // The dialog must exist before showLoadingDialog calls show on it, so these two calls
        // cannot be swapped.
        initLoadingDialog();
        showLoadingDialog();
    }

    /**
     * Builds the loading dialog without showing it; the window is centered only when the dialog
     * has one.
     */
    public final void initLoadingDialog() {
        loadingDialog = new Dialog(this, R.style.BaseDialogStyle);
        loadingDialog.setContentView(R.layout.dialog_transcript_loading);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * The dialog is shown before the request starts, so it covers the whole wait; the reply closes
     * it.
     */
    public final void showLoadingDialog() {
        loadingDialog.show();
        presenter.loadReport();
    }

    /**
     * A new dialog is built on every tap, and a tap on its content area closes it.
     */
    public final void showExplainDialog() {
        Dialog dialog = new Dialog(this, R.style.BaseDialogStyle);
        dialog.setContentView(R.layout.dialog_transcript_explain);
        dialog.show();
        dialog.findViewById(R.id.layout_content).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Formats Constants.channel into a fixed sentence, then bolds both the channel and the quoted
     * keyword inside that text.
     */
    public void showGetFullPopup() {
        View contentView = View.inflate(this, R.layout.pop_transcript_result_getfull, null);
        TextView textDesc = contentView.findViewById(R.id.tv_desc);
        String key = "“成绩单分析”";
        String originText = String.format("联系学习顾：%s，回复关键词“成绩单分析”即可免费获得完整成绩单分析", Constants.channel);
        SpannableString spannableString = new SpannableString(originText);
        textDesc.setText(SpannableUtil.boldText(spannableString, Constants.channel, key));

        // Focusable and outside-touchable, so a tap outside closes it; the background behind it is
        // dimmed to 0.7 alpha.
        CustomPopWindow copyPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(TranscriptResultActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View tvGoAdd = contentView.findViewById(R.id.tv_goAdd);
        // The action button closes the popup and logs an analytics event; opening the popup logs a
        // separate event below.
        tvGoAdd.setOnClickListener(v -> {
            copyPopWindow.dissmiss();
            MobclickAgent.onEvent(this, "transtript_copy_wx");
        });
        MobclickAgent.onEvent(this, "transtript_getfull");
    }


    /**
     * Receives clicks from the four views wired in the binding class. Back closes the screen, the
     * right header text opens the explanation dialog, share opens a share sheet and the get-full
     * button opens the popup.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: {
                finish();
            }
            break;
            case R.id.tv_right: {
               showExplainDialog();
            }
            break;
            case R.id.tv_share: {
                // The share link appends resultId as its id query parameter.
                ShowPopWinowUtil.showShareLink(TranscriptResultActivity.this, Constants.Net.baseUrl + "/appPage/scoreAnalysis/index.html?id=" + resultId, "太准了！免费的PTE成绩单分析，赶快测测看！", "全方位精细诊断，一针见血抓住弱项，下一个，你来炸！", R.mipmap.ic_launcher);
                MobclickAgent.onEvent(this,"transtript_share_teacher");
            }
            break;
            case R.id.tv_get_full:{
                showGetFullPopup();
            }
            break;
            default:break;
        }
    }

    @Override
    public TranscriptPresenter createPresenter() {
        return new TranscriptPresenter(this);
    }

    /**
     * Click handling is wired by the binding class, which routes the four clickable views to
     * onClick.
     */
    @Override
    public void initListener() {

    }

    /**
     * Left empty: this screen only calls loadReport, whose outcomes arrive through showWarning and
     * onResultLoaded.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoadError(String load_error) {

    }

    /**
     * The one failure path this screen uses; it closes the loading dialog before the toast so the
     * screen does not stay blocked.
     */
    @Override
    public void showWarning(String warning) {
        loadingDialog.dismiss();
        showToast(warning);
    }

    @Override
    public void showNotice(String notice) {

    }

    @Override
    public void showHint(String hint) {

    }

    @Override
    public void showSaveError(String save_error) {

    }

    @Override
    public void onTargetScoreLoaded(UserCollectInfoData data) {

    }

    @Override
    public void onTargetScoreSaved(UserCollectInfoData data) {

    }

    @Override
    public void onUploadSuccess(TranscriptUploadData data) {

    }

    @Override
    public void onResultLoaded(TranscriptResultData data) {
        // Dismissed first so the dialog closes even when the reply is null or holds no matching
        // report.
        loadingDialog.dismiss();
        if (data != null && data.getData() != null && data.getData().getSchoolReports() != null) {
            List<TranscriptResultData.DataBean.SchoolReportsBean> schoolReportsBeanList = data.getData().getSchoolReports();
            for (TranscriptResultData.DataBean.SchoolReportsBean bean : schoolReportsBeanList) {
                // Only the report whose id equals resultId is used. With reports 5 and 7 and
                // resultId 7, report 5 is skipped and report 7's four sections reach the tabs; if
                // no id matches, the tabs get nothing.
                if (bean.getId() == resultId) {
                    // The raw double cast relies on initData having put only
                    // TranscriptResultFragment instances into fragments.
                    for (TranscriptResultFragment resultFragment : (List<TranscriptResultFragment>) (List) fragments) {
                        // All four cases call showSpeakingReport; only the section passed in
                        // differs, chosen by the show type given in newInstance.
                        switch (resultFragment.getShowType()) {
                            case 0:{
                                resultFragment.showSpeakingReport(bean.getSpeaking());
                            }
                            break;
                            case 1:{
                                resultFragment.showSpeakingReport(bean.getWriting());
                            }
                            break;
                            case 2:{
                                resultFragment.showSpeakingReport(bean.getReading());
                            }
                            break;
                            case 3:{
                                resultFragment.showSpeakingReport(bean.getListening());
                            }
                            break;
                            default:break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onImgTestLoaded(TranscriptImgTestData data) {

    }

    @Override
    public void onCollectInfoLoaded(UserCollectInfoData data, int position) {

    }
}

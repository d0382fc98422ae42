/*
 * Lets the user check and correct scores recognised from a transcript image, adjust target scores,
 * then upload the image together with all scores. initData reads the recognised scores, saved
 * targets and image path from the intent extras and shows them in three grids. Tapping any cell
 * opens a wheel picker for that cell's whole group. Picked current scores are written into
 * imgTestData and the grids are rebuilt from it. Picked targets are sent to the server and appear
 * only after onTargetScoreSaved. Submission is blocked while a current score is empty or zero; on
 * upload success an event is posted and the result page opens with the new id.
 */
package com.ellero.client.ui.transcript;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.pickerview.builder.CommonOptionsPickerBuilder;
import com.bigkoo.pickerview.pickerview.view.CommonOptionsPickerView;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.TranscriptResultEvent;
import com.ellero.client.module.transcript.TranscriptEditScoreData;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;
import com.ellero.client.ui.transcript.adapter.TranscriptEditScoreRvAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善分数
 */

public class TranscriptEditScoreActivity extends BaseActivity<TranscriptPresenter> implements TranscriptConstract.View {


    /**
     * The view fields below are assigned by TranscriptEditScoreActivity_ViewBinding and set back
     * to null on unbind.
     */
    public ImageView ivInformationCircle;
    public ImageView ivLeft;
    public TextView tvHeadback;
    public LinearLayout llLeft;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout llWeFreeMode;
    public LinearLayout layoutTitle;
    public RecyclerView rvNormalScore;
    public RecyclerView rvOtherScore;
    public RecyclerView rvTargetScore;
    public TextView tvUncheckTips;
    public TextView tvCommit;

    /**
     * Shown before each upload or target save, and dismissed in the success and error callbacks.
     */
    public Dialog loadingDialog;

    /**
     * The three adapters hold the display rows, and their data lists are what the commit check and
     * submission read.
     */
    public TranscriptEditScoreRvAdapter normalScoreAdapter;
    public TranscriptEditScoreRvAdapter otherScoreAdapter;
    public TranscriptEditScoreRvAdapter targetScoreAdapter;

    // 图片识别出的成绩
    public TranscriptImgTestData.DataBean imgTestData;
    // 用户设置的目标成绩
    public UserCollectInfoData.DataBean targetScoreData;
    // 文件路径
    public String filePath;

    // 10-90
    public List<String> scoreOptions = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_transcript_edit_score;
    }

    @Override
    public void initData() {
        tvTitle.setText("成绩单分析");

        // getExtras() is used without a null check, and both data beans must be present before the
        // build methods below read them.
        Bundle bundle = getIntent().getExtras();
        imgTestData = (TranscriptImgTestData.DataBean) bundle.getSerializable("imgtest_data");
        targetScoreData = (UserCollectInfoData.DataBean) bundle.getSerializable("target_score_data");
        filePath = (String) bundle.getSerializable("target_file_path");

        // The column counts 5, 6 and 5 match the number of rows each build method creates, so each
        // group fits on one grid row.
        rvNormalScore.setLayoutManager(new GridLayoutManager(TranscriptEditScoreActivity.this, 5));
        normalScoreAdapter = new TranscriptEditScoreRvAdapter(buildNormalScores());
        rvNormalScore.setAdapter(normalScoreAdapter);

        rvOtherScore.setLayoutManager(new GridLayoutManager(TranscriptEditScoreActivity.this, 6));
        otherScoreAdapter = new TranscriptEditScoreRvAdapter(buildOtherScores());
        rvOtherScore.setAdapter(otherScoreAdapter);

        rvTargetScore.setLayoutManager(new GridLayoutManager(TranscriptEditScoreActivity.this, 5));
        targetScoreAdapter = new TranscriptEditScoreRvAdapter(buildTargetScores());
        rvTargetScore.setAdapter(targetScoreAdapter);

        // 绑定点击事件
        normalScoreAdapter.setOnItemClickListener(((adapter, view, position) -> {
            showNormalScorePicker();
        }));

        otherScoreAdapter.setOnItemClickListener(((adapter, view, position) -> {
            showOtherScorePicker();
        }));

        targetScoreAdapter.setOnItemClickListener(((adapter, view, position) -> {
            showTargetScorePicker();
        }));

        // The options must exist before any picker opens. The adapters must exist before
        // updateCommitState reads their data.
        initScoreOptions();
        initLoadingDialog();
        updateCommitState();
    }

    /**
     * Shows the result of hasUnscoredItems in the UI: a visible tip and the uncheck background
     * while anything is missing.
     */
    public final void updateCommitState() {
        boolean hasUnchecked = hasUnscoredItems();
        tvUncheckTips.setVisibility(hasUnchecked ? View.VISIBLE : View.GONE);
        tvCommit.setBackgroundResource(hasUnchecked ? R.drawable.shape_common_uncheck_round_btn_bg : R.drawable.shape_transcrip_enter_commit_bg);
    }

    /**
     * A row counts as unscored when its text is empty or "0". An unrecognised value of 0 becomes
     * "0" through String.valueOf, so a missing recognition triggers this check. Target rows are
     * not checked.
     */
    public final boolean hasUnscoredItems() {
        List<TranscriptEditScoreData> normalScoreList = normalScoreAdapter.getData();
        List<TranscriptEditScoreData> otherScoreList = otherScoreAdapter.getData();
        for (TranscriptEditScoreData data : normalScoreList) {
            if (TextUtils.isEmpty(data.getScore()) || "0".equals(data.getScore())) {
                return true;
            }
        }
        for (TranscriptEditScoreData data : otherScoreList) {
            if (TextUtils.isEmpty(data.getScore()) || "0".equals(data.getScore())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called from onClick only after hasUnscoredItems returned false, so every current score
     * parses as an int. Target rows come from String.valueOf on ints, so they parse too.
     */
    public final void submitScores() {
        File file = new File(filePath);
        List<File> files = new ArrayList<>();
        files.add(file);
        if (!file.exists()) {
            showToast("选择的图片不存在，请重新选择");
            return;
        }

        // Dismissed by onUploadSuccess or by one of the error callbacks.
        loadingDialog.show();

        List<TranscriptEditScoreData> normalScoreList = normalScoreAdapter.getData();
        List<TranscriptEditScoreData> otherScoreList = otherScoreAdapter.getData();
        List<TranscriptEditScoreData> targetScoreList = targetScoreAdapter.getData();
        // Arguments go by position. First come normal rows 0-4 (overall, listening, reading,
        // speaking, writing), then other rows 0-5 (grammar, fluency, pronunciation, spelling,
        // vocabulary, written discourse). Last come target rows 0, 1, 3, 2, 4, that is total,
        // listening, speaking, reading, writing. Changing the row order in the build methods
        // changes what each argument carries.
        presenter.uploadTranscript(files,
                Integer.parseInt(normalScoreList.get(0).getScore()),
                Integer.parseInt(normalScoreList.get(1).getScore()),
                Integer.parseInt(normalScoreList.get(2).getScore()),
                Integer.parseInt(normalScoreList.get(3).getScore()),
                Integer.parseInt(normalScoreList.get(4).getScore()),

                Integer.parseInt(otherScoreList.get(0).getScore()),
                Integer.parseInt(otherScoreList.get(1).getScore()),
                Integer.parseInt(otherScoreList.get(2).getScore()),
                Integer.parseInt(otherScoreList.get(3).getScore()),
                Integer.parseInt(otherScoreList.get(4).getScore()),
                Integer.parseInt(otherScoreList.get(5).getScore()),

                Integer.parseInt(targetScoreList.get(0).getScore()),
                Integer.parseInt(targetScoreList.get(1).getScore()),
                Integer.parseInt(targetScoreList.get(3).getScore()),
                Integer.parseInt(targetScoreList.get(2).getScore()),
                Integer.parseInt(targetScoreList.get(4).getScore())
        );
    }

    @Override
    public TranscriptPresenter createPresenter() {
        return new TranscriptPresenter(this);
    }

    /**
     * 初始化默认
     */
    public final List<TranscriptEditScoreData> buildNormalScores() {
        List<TranscriptEditScoreData> list = new ArrayList<>();
        list.add(new TranscriptEditScoreData("总分", String.valueOf(imgTestData.getOverall()), imgTestData.getOverall() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("听力", String.valueOf(imgTestData.getListening()), imgTestData.getListening() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("阅读", String.valueOf(imgTestData.getReading()), imgTestData.getReading() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("口语", String.valueOf(imgTestData.getSpeaking()), imgTestData.getSpeaking() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("写作", String.valueOf(imgTestData.getWriting()), imgTestData.getWriting() == 0 ? 0 : 1));

        return list;
    }

    /**
     * Uses the same pattern for six sub-scores, and the row order matches the six wheels of
     * showOtherScorePicker.
     */
    public final List<TranscriptEditScoreData> buildOtherScores() {
        List<TranscriptEditScoreData> list = new ArrayList<>();
        list.add(new TranscriptEditScoreData("语法", String.valueOf(imgTestData.getGrammar()), imgTestData.getGrammar() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("流利度", String.valueOf(imgTestData.getFluency()), imgTestData.getFluency() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("发音", String.valueOf(imgTestData.getPronunciation()), imgTestData.getPronunciation() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("拼写", String.valueOf(imgTestData.getSpelling()), imgTestData.getSpelling() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("词汇", String.valueOf(imgTestData.getVocabulary()), imgTestData.getVocabulary() == 0 ? 0 : 1));
        list.add(new TranscriptEditScoreData("书面语", String.valueOf(imgTestData.getWrittenDiscourse()), imgTestData.getWrittenDiscourse() == 0 ? 0 : 1));

        return list;
    }

    /**
     * Target rows come straight from targetScoreData and are always flagged 1, even when a goal is
     * 0.
     */
    public final List<TranscriptEditScoreData> buildTargetScores() {
        List<TranscriptEditScoreData> list = new ArrayList<>();
        list.add(new TranscriptEditScoreData("总分", String.valueOf(targetScoreData.getGoalTotal()), 1));
        list.add(new TranscriptEditScoreData("听力", String.valueOf(targetScoreData.getGoalListening()), 1));
        list.add(new TranscriptEditScoreData("阅读", String.valueOf(targetScoreData.getGoalReading()), 1));
        list.add(new TranscriptEditScoreData("口语", String.valueOf(targetScoreData.getGoalSpeaking()), 1));
        list.add(new TranscriptEditScoreData("写作", String.valueOf(targetScoreData.getGoalWriting()), 1));

        return list;
    }

    /**
     * Built once here and reused for every request; a null window only skips centring.
     */
    public final void initLoadingDialog() {
        loadingDialog = new Dialog(TranscriptEditScoreActivity.this, R.style.BaseDialogStyle);
        loadingDialog.setContentView(R.layout.dialog_transcript_loading);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 90-10
     */
    public final void initScoreOptions() {
        // The descending loop gives 81 entries. Each call appends to the list, so this runs once
        // per activity, from initData.
        for (int i= 90; i >=10; i--) {
            scoreOptions.add(i+ "");
        }
    }

    /**
     * 下拉框展示
     */
    public final void showNormalScorePicker() {
        // A new picker is built on each tap, with five wheels, one per normal row, all over
        // scoreOptions.
        CommonOptionsPickerView view = new CommonOptionsPickerBuilder(TranscriptEditScoreActivity.this, R.layout.pickerview_options_test_plan, R.layout.layout_basepickerview_new).build();
        view.setPicker(scoreOptions, scoreOptions, scoreOptions, scoreOptions, scoreOptions);

        // Preselects each wheel on the current value. A value with no match, such as "0", falls
        // back to the middle index chosen by indexOfScore.
        view.setSelectOptions(indexOfScore(normalScoreAdapter.getData().get(0).getScore()),
                indexOfScore(normalScoreAdapter.getData().get(1).getScore()),
                indexOfScore(normalScoreAdapter.getData().get(2).getScore()),
                indexOfScore(normalScoreAdapter.getData().get(3).getScore()),
                indexOfScore(normalScoreAdapter.getData().get(4).getScore()));

        // Wheel indices are mapped back through scoreOptions, so the stored value always lies
        // between 10 and 90 and is never zero.
        view.setOnOptionsSelectListener(selectedIndex -> {
            // 保存数据
            imgTestData.setOverall(Integer.parseInt(scoreOptions.get(selectedIndex.get(0))));

            imgTestData.setListening(Integer.parseInt(scoreOptions.get(selectedIndex.get(1))));
            imgTestData.setReading(Integer.parseInt(scoreOptions.get(selectedIndex.get(2))));
            imgTestData.setSpeaking(Integer.parseInt(scoreOptions.get(selectedIndex.get(3))));
            imgTestData.setWriting(Integer.parseInt(scoreOptions.get(selectedIndex.get(4))));
            // Rebuilding from imgTestData keeps the grid and the bean in step; updateCommitState
            // then hides the tip once both groups are filled.
            normalScoreAdapter.setNewData(buildNormalScores());
            updateCommitState();
        });
        view.show();
    }

    /**
     * 下拉框展示
     */
    public final void showOtherScorePicker() {
        // Six wheels in the order grammar, fluency, pronunciation, spelling, vocabulary, written
        // discourse, matching the rows of buildOtherScores.
        CommonOptionsPickerView view = new CommonOptionsPickerBuilder(TranscriptEditScoreActivity.this, R.layout.pickerview_options_transcript_other, R.layout.layout_basepickerview_new).build();
        view.setPicker(scoreOptions, scoreOptions, scoreOptions, scoreOptions, scoreOptions, scoreOptions);

        view.setSelectOptions(indexOfScore(otherScoreAdapter.getData().get(0).getScore()),
                indexOfScore(otherScoreAdapter.getData().get(1).getScore()),
                indexOfScore(otherScoreAdapter.getData().get(2).getScore()),
                indexOfScore(otherScoreAdapter.getData().get(3).getScore()),
                indexOfScore(otherScoreAdapter.getData().get(4).getScore()),
                indexOfScore(otherScoreAdapter.getData().get(5).getScore()));

        view.setOnOptionsSelectListener(selectedIndex -> {
            // 保存数据
            imgTestData.setGrammar(Integer.parseInt(scoreOptions.get(selectedIndex.get(0))));
            imgTestData.setFluency(Integer.parseInt(scoreOptions.get(selectedIndex.get(1))));
            imgTestData.setPronunciation(Integer.parseInt(scoreOptions.get(selectedIndex.get(2))));
            imgTestData.setSpelling(Integer.parseInt(scoreOptions.get(selectedIndex.get(3))));
            imgTestData.setVocabulary(Integer.parseInt(scoreOptions.get(selectedIndex.get(4))));
            imgTestData.setWrittenDiscourse(Integer.parseInt(scoreOptions.get(selectedIndex.get(5))));

            otherScoreAdapter.setNewData(buildOtherScores());
            updateCommitState();
        });
        view.show();
    }

    /**
     * 下拉框展示
     */
    public final void showTargetScorePicker() {
        // Reuses the five-wheel layout of the normal picker for the target rows.
        CommonOptionsPickerView view = new CommonOptionsPickerBuilder(TranscriptEditScoreActivity.this, R.layout.pickerview_options_test_plan, R.layout.layout_basepickerview_new).build();
        view.setPicker(scoreOptions, scoreOptions, scoreOptions, scoreOptions, scoreOptions);

        view.setSelectOptions(indexOfScore(targetScoreAdapter.getData().get(0).getScore()),
                indexOfScore(targetScoreAdapter.getData().get(1).getScore()),
                indexOfScore(targetScoreAdapter.getData().get(2).getScore()),
                indexOfScore(targetScoreAdapter.getData().get(3).getScore()),
                indexOfScore(targetScoreAdapter.getData().get(4).getScore()));

        // Unlike the other pickers, this one leaves local state untouched; the grid changes only
        // when the save succeeds.
        view.setOnOptionsSelectListener(selectedIndex -> {
            // 保存数据
            String totalScore = scoreOptions.get(selectedIndex.get(0));
            String listeningScore = scoreOptions.get(selectedIndex.get(1));
            String readingScore = scoreOptions.get(selectedIndex.get(2));
            String speakingScore = scoreOptions.get(selectedIndex.get(3));
            String writingScore = scoreOptions.get(selectedIndex.get(4));

            // 保存接口
            saveTargetScores(totalScore, listeningScore, readingScore, speakingScore, writingScore);
        });
        view.show();
    }

    /**
     * 获取分数对应索引
     * @param score
     * @return
     */
    public final int indexOfScore(String score) {
        // Linear search over scoreOptions. For example, "75" is found at index 15, because index i
        // holds 90 - i. A value that is absent, such as "0" or "95", returns 81 / 2 = 40, the
        // position of "50".
        for (int i = 0; i < scoreOptions.size(); i++) {
            if (score.equals(scoreOptions.get(i))) {
                return i;
            }
        }
        return scoreOptions.size()/2;
    }

    /**
     * 保存用户目标成绩
     * @param total
     * @param listening
     * @param reading
     * @param speaking
     * @param writing
     */
    public final void saveTargetScores(String total, String listening, String reading, String speaking, String writing) {
        // The constructor takes listening, reading, speaking, writing and then total, so the
        // picker order, which puts total first, is rearranged here.
        loadingDialog.show();
        presenter.submitTargetScore(new UserCollectInfoBodyData.TargetScoreOnly(Integer.parseInt(listening), Integer.parseInt(reading), Integer.parseInt(speaking), Integer.parseInt(writing), Integer.parseInt(total)));
    }

    /**
     * The view binding wires this to both the back arrow and the commit button.
     */
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_commit:
                // This guard keeps submitScores from parsing empty strings or sending zeros.
                if (hasUnscoredItems()) {
                    showToast("请手动输入未识别内容");
                    break;
                }
                submitScores();
                break;
        }
    }

    /**
     * 显示warning
     * @param msg
     */
    @Override
    public void showWarning(String msg) {
    }

    /**
     * 显示Error
     * @param msg
     */
    @Override
    public void showLoadError(String msg) {
        // Both error paths close the loading dialog before the toast, so a failed request does not
        // leave it on screen.
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showSaveError(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showNotice(String msg) {
    }

    @Override
    public void resetView() {
    }

    /**
     * 显示提示信息
     * @param msg
     */
    @Override
    public void showHint(String msg) {
    }

    @Override
    public void onTargetScoreSaved(UserCollectInfoData data) {
        // The dialog is dismissed first, so it closes even when the response or its data is null.
        loadingDialog.dismiss();
        if (data == null) {
            return;
        }
        if (data.getData() == null) {
            return;
        }
        // 刷新界面
        this.targetScoreData = data.getData();
        targetScoreAdapter.setNewData(buildTargetScores());
        showToast("目标分数保存成功");
    }

    /**
     * Left empty, because this screen gets its recognised scores from the intent extras.
     */
    @Override
    public void onImgTestLoaded(TranscriptImgTestData data) {

    }

    // 展示上传成绩结果，跳转结果页
    @Override
    public void onUploadSuccess(TranscriptUploadData resultData) {
        loadingDialog.dismiss();
        if (resultData == null) {
            return;
        }
        if (resultData.getData() == null) {
            return;
        }

        //发送成绩单结果事件
        EventBus.getDefault().post(new TranscriptResultEvent());

        // The id from the upload response is handed to TranscriptResultActivity under "result_id".
        int id = resultData.getData().getId();
        Bundle bundle = new Bundle();
        bundle.putInt("result_id", id);
        openActivity(TranscriptResultActivity.class, bundle);

        // The analytics event is recorded after navigation is requested.
        MobclickAgent.onEvent(TranscriptEditScoreActivity.this, "transtript_get_result");
    }

    @Override
    public void onResultLoaded(TranscriptResultData data) {

    }

    @Override
    public void onCollectInfoLoaded(UserCollectInfoData data, int status) {

    }

    @Override
    public void onTargetScoreLoaded(UserCollectInfoData data) {

    }

    /**
     * 应展示提示性语句
     * @param msg
     */
    @Override
    public void showMessage(String msg) {

    }
}

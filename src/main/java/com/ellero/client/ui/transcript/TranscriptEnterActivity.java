/*
 * Drives the transcript analysis screen: a two-column list whose header shows the user's name,
 * avatar and five target scores, followed by an upload tile and saved report tiles. When the user
 * is logged in, loading asks the presenter for the profile and the report list. The presenter's
 * callbacks fill the header and the list, and refreshReportList decides whether the upload tile
 * and the manage button appear. Submitting checks the chosen image and target scores before the
 * presenter analyses the image, and a result opens the score editor. Most requests show
 * loadingDialog first, and the matching callbacks dismiss it.
 */
package com.ellero.client.ui.transcript;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bigkoo.pickerview.pickerview.builder.CommonOptionsPickerBuilder;
import com.bigkoo.pickerview.pickerview.view.CommonOptionsPickerView;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.LoginSuccessEvent;
import com.ellero.client.event.TranscriptResultEvent;
import com.ellero.client.module.netBody.delHistoryBody;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;
import com.ellero.client.ui.transcript.adapter.TranscriptEnterRvAdapter;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.GlideUtil;
import com.ellero.client.utils.ImagePickerUtils;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranscriptEnterActivity extends BaseActivity<TranscriptPresenter> implements TranscriptConstract.View {

    public ImageView ivLeft;
    public TextView tvHeadback;
    public LinearLayout llLeft;
    public TextView tvTitle;
    public ImageView ivInformationCircle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout llWeFreeMode;
    public LinearLayout layoutTitle;
    public RecyclerView mRecyclerView;
    public TextView tvCommit;

    public TranscriptEnterRvAdapter adapter;
    public HeadHolder headHolder;
    /**
     * An empty string means no image has been chosen; updateCommitButton and submitTranscript both
     * test for that.
     */
    public String imagePath = ""; // 当前选择的图片文件路径
    /**
     * Set only by showTargetScore and forwarded unchanged to the score editor.
     */
    public UserCollectInfoData.DataBean targetScore; // 用户设定的目标分数
    /**
     * Created in initViews; every method that shows or dismisses it assumes initViews has already
     * run.
     */
    public LoadingDialog loadingDialog;
    /**
     * Kept so that a new confirmation can first close one that is still showing.
     */
    public Dialog deleteDialog;

    @Override
    public void loadData() {
        loadDataIfLoggedIn();
    }

    @Override
    public void showLoadError(String msg) {
        // do nothing
    }

    @Override
    public void showSaveError(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showHint(String msg) {
        loadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transcript_enter;
    }

    @Override
    public void initViews() {
        tvTitle.setText("成绩单分析");
        tvRight.setText("管理");
        tvRight.setVisibility(View.GONE);

        // 双列布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new CustomItemDecoration());
        adapter = new TranscriptEnterRvAdapter(new ArrayList<>());
        adapter.addHeaderView(createHeadView());
        mRecyclerView.setAdapter(adapter);


        // position indexes the adapter's data, so getData() uses it directly, but getItemViewType
        // needs it shifted past the header rows. Type 0 is the upload tile, and type 1 is a saved
        // report.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // 加上头部数量获取条目类型
            int i = quickAdapter.getItemViewType(position + quickAdapter.getHeaderLayoutCount());
            switch (i) {
                case 0:
                    //获取图片
                    GalleryFinal.init(new ImagePickerUtils().initImagePicker(getActivity()));
                    GalleryFinal.openGalleryMuti(1, 1, imageResultCallback);
                    MobclickAgent.onEvent(TranscriptEnterActivity.this, "transtript_upload_pic");
                    break;
                case 1:
                    TranscriptResultData.DataBean.SchoolReportsBean schoolReportsBean = adapter.getData().get(position);
                    // In manage mode a tap asks to delete the tile instead of opening it. The
                    // position travels through the dialog and the presenter back to
                    // onCollectInfoLoaded.
                    if (adapter.isEditMode()) { // 编辑模式
                        MobclickAgent.onEvent(TranscriptEnterActivity.this, "transtript_delete");
                        showDeleteConfirm(schoolReportsBean, position);
                        return;
                    }
                    //详情
                    int reportId = schoolReportsBean.getId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("result_id", reportId);
                    openActivity(TranscriptResultActivity.class, bundle);
                    break;
            }

        });


        // 创建载入动画dialog
        loadingDialog = ShowPopWinowUtil.initDialog(this);

        // 更新提交按钮状态
        updateCommitButton();

        // 成绩列表数据
        initScoreOptions();

    }

    /**
     * Switches the adapter between normal and manage mode and relabels the title's right-hand text
     * to match. The upload tile is only added or removed later, by refreshReportList.
     */
    public final void toggleManageMode() {
        if (adapter.isEditMode()) {
            tvRight.setText("管理");
            adapter.setEditMode(false);
        } else {
            tvRight.setText("完成");
            adapter.setEditMode(true);
        }
    }

    /**
     * Must run before anything reads headHolder, because the HeadHolder constructor binds the
     * header's child views into its fields.
     */
    public final View createHeadView() {
        View headView = View.inflate(this, R.layout.head_transcrip_enter, null);
        headHolder = new HeadHolder(headView);
        return headView;
    }

    /**
     * Called after a gallery pick. A null or empty result keeps the image chosen before.
     */
    public GalleryFinal.OnHanlderResultCallback imageResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // 显示选择的图片
            if (resultList != null && resultList.size() > 0) {
                PhotoInfo photoInfo = resultList.get(0);
                // Only the first photo is used. The adapter receives its path, and the commit
                // button switches to its active background.
                imagePath = photoInfo.getPhotoPath();
                adapter.setPicUrl(imagePath);
                updateCommitButton();
            }

        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast("图片选取失败" + errorMsg);
        }
    };


    @Override
    public TranscriptPresenter createPresenter() {
        return new TranscriptPresenter(this);
    }

    public final void loadUserCollectInfo() {
        presenter.loadCollectInfo();
    }

    /**
     * Holds "90" down to "10", 81 entries, so index i holds 90 - i: index 0 is "90" and index 80
     * is "10".
     */
    public List<String> scoreOptions = new ArrayList<>();

    public final void initScoreOptions() {
        for (int i = 90; i >= 10; i--) {
            scoreOptions.add(String.valueOf(i));
        }
    }



    /**
     * True when any of the five header scores is blank or "0". showTargetScore writes the loaded
     * goals with String.valueOf, so a goal of 0 shows as "0" and counts as unset.
     */
    public final boolean hasEmptyTargetScore() {
        String listen = headHolder.tvNumListen.getText().toString();
        String read = headHolder.tvNumRead.getText().toString();
        String total = headHolder.tvNumTotal.getText().toString();
        String write = headHolder.tvNumWrite.getText().toString();
        String speak = headHolder.tvNumSpeak.getText().toString();

        return TextUtils.isEmpty(listen) || "0".equals(listen)
                || TextUtils.isEmpty(read) || "0".equals(read)
                || TextUtils.isEmpty(total) || "0".equals(total)
                || TextUtils.isEmpty(write) || "0".equals(write)
                || TextUtils.isEmpty(speak) || "0".equals(speak);
    }

    /**
     * Runs its checks in order and stops with a toast at the first failure: report limit, image
     * chosen, file present, file size, then target scores. Only when every check passes does it
     * show the spinner and send the image for analysis.
     */
    public final void submitTranscript() {
        // 当达到上限 不允许再添加
        if (adapter != null && adapter.getData().size() >= 9) {
            // With 9 or more items the upload is refused unless the first item is the upload tile.
            // For example, 8 reports plus the tile pass, but 9 reports with no tile fail.
            if (adapter.getData().get(0).getItemType() != 0) {
                showToast("成绩单已达上限，若需继续上传分析请删除部分往期成绩单");
                return;
            }
        }

        // 1 校验是否选择图片
        if (TextUtils.isEmpty(imagePath)) {
            showToast("请先添加成绩单");
            return;
        }
        List<File> files = new ArrayList<>();
        File file = new File(imagePath);
        // 1-1 若图片文件不存在
        if (!file.exists()) {
            showToast("选择的图片不存在，请重新选择");
            return;
        }

        // 1-2 若图片文件大于3M
        if (file.length() > 3145728L) {
            showToast("图片大小不得超过3M，请重新上传");
            return;
        }

        files.add(file);
        // 2 校验用户目标分数是否已经填写
        if (hasEmptyTargetScore()) {
            showToast("请先选择我的目标分");
            return;
        }
        // 3 向服务器提交成绩单
        loadingDialog.show();
        presenter.testImage(file);
    }

    /**
     * Shared by loadData and the login event. It does nothing while logged out, so the list and
     * header keep their current content.
     */
    public final void loadDataIfLoggedIn() {
        if (BaseApplication.isLogin()) {
            // 已登陆后加载用户基本信息
            loadUserCollectInfo();
            // 3 获取成绩单分析结果列表
            loadTranscriptResults();
        }
    }

    public final void loadTranscriptResults() {
        // The spinner shown here is dismissed in onResultLoaded.
        loadingDialog.show();
        presenter.loadReport();
    }

    /**
     * Opens a five-column picker in which every column lists scoreOptions. The columns are
     * preselected from the header in the order total, listen, read, speak, write. The chosen
     * indices are mapped back to strings in that same order and passed to saveTargetScore.
     */
    public final void showScorePicker() {
        CommonOptionsPickerView pickerView = new CommonOptionsPickerBuilder(this, R.layout.pickerview_options_test_plan, R.layout.layout_basepickerview_new)
                .build();

        pickerView.setPicker(scoreOptions, scoreOptions, scoreOptions, scoreOptions, scoreOptions);
        pickerView.setSelectOptions(
                findScoreIndex(headHolder.tvNumTotal.getText().toString()),
                findScoreIndex(headHolder.tvNumListen.getText().toString()),
                findScoreIndex(headHolder.tvNumRead.getText().toString()),
                findScoreIndex(headHolder.tvNumSpeak.getText().toString()),
                findScoreIndex(headHolder.tvNumWrite.getText().toString())
        );
        pickerView.setOnOptionsSelectListener(optional -> saveTargetScore(
                scoreOptions.get((Integer) optional.get(0)),
                scoreOptions.get((Integer) optional.get(1)),
                scoreOptions.get((Integer) optional.get(2)),
                scoreOptions.get((Integer) optional.get(3)),
                scoreOptions.get((Integer) optional.get(4))
        ));

        pickerView.show();
    }

    /**
     * Returns the index of score in scoreOptions, or the middle index if it is absent: 81 / 2 =
     * 40, which holds "50". A header showing "75" gives index 15.
     */
    public final int findScoreIndex(String score) {
        for (int i = 0; i < scoreOptions.size(); i++) {
            if (score.equals(scoreOptions.get(i))) {
                return i;
            }
        }

        return scoreOptions.size() / 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuc(LoginSuccessEvent event) {
        loadDataIfLoggedIn();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_commit) {
            if (adapter.isEditMode()) {
                // 编辑状态下不能提交
                showToast("请先退出管理模式");
            } else {
                submitTranscript();
            }
            MobclickAgent.onEvent(this, "transtript_upload_report");
        } else if (id == R.id.tv_right) {
            // 切换管理模式
            toggleManageMode();
        }
    }

    public final void updateCommitButton() {
        // Only the background changes; the button still takes clicks, and submitTranscript repeats
        // the image check.
        int bgId = TextUtils.isEmpty(imagePath) ? R.drawable.shape_common_uncheck_round_btn_bg : R.drawable.shape_transcrip_enter_commit_bg;
        tvCommit.setBackgroundResource(bgId);
    }

    /**
     * 更新列表
     */
    public final void refreshReportList() {
        // Splits off a leading upload tile and sets the manage button's visibility from the number
        // of reports. It puts the tile back in front when there are fewer than 9 reports and
        // either manage mode is off or the list is empty. For example, a tile plus 3 reports
        // outside manage mode stays a tile plus 3. Nine reports give 9 with no tile, and 3 reports
        // in manage mode give 3 with no tile.
        if (adapter == null) return;

        List<TranscriptResultData.DataBean.SchoolReportsBean> reportList = adapter.getData();
        TranscriptResultData.DataBean.SchoolReportsBean firstItem = null;
        if (reportList.size() > 0 && reportList.get(0).getItemType() == 0) {
            firstItem = reportList.get(0);
            reportList = reportList.subList(1, reportList.size());
        }
        if (reportList.isEmpty()) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
        if (reportList.size() < 9 && (!adapter.isEditMode() || reportList.isEmpty())) {
            if (reportList.isEmpty()) {    // 列表为空时恢复初始模式
                tvRight.setText("管理");
                // With nothing left to manage, manage mode is switched off and the label reset, so
                // the tile comes back below.
                adapter.setEditModeAnimated(false, false);
            }
            if (firstItem == null) {
                // When no tile was present, a new item of type 0 is made to serve as the upload
                // tile.
                firstItem = new TranscriptResultData.DataBean.SchoolReportsBean();
                firstItem.setItemType(0);
            }
            reportList.add(0, firstItem);
        }
        adapter.setNewData(reportList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void transcriptResultEvent(TranscriptResultEvent event) {
        // 重新加载数据
        loadUserCollectInfo();
        loadTranscriptResults();
    }

    @Override
    public void onTargetScoreLoaded(UserCollectInfoData targetScoreData) {
        // 加载用户头像
        if (targetScoreData != null && targetScoreData.getData() != null) {
            UserCollectInfoData.DataBean dataBean = targetScoreData.getData();
            String userName = dataBean.getNickName();
            headHolder.tvUsername.setText(userName);
            GlideUtil.loadUrl(dataBean.getIcon(), headHolder.ivHead, 0);

            showTargetScore(dataBean);
        }
    }


    @Override
    public void onCollectInfoLoaded(UserCollectInfoData data, int index) {
        // 删除成功后将最新成绩单列表
        loadingDialog.dismiss();
        if ("success".equals(data.getMsg())) {
            adapter.getData().remove(index);
            adapter.notifyItemRemoved(index);
            adapter.notifyDataSetChanged();
            showToast("删除成功");
            refreshReportList();
        }
    }

    /**
     * Passes position through the presenter so that the callback removes the same row.
     */
    public final void deleteReport(TranscriptResultData.DataBean.SchoolReportsBean schoolReportsBean, int position) {
        loadingDialog.show();
        delHistoryBody bean = new delHistoryBody(schoolReportsBean.getId());
        presenter.deleteHistory(bean, position);
    }




    // 图片分析结果
    @Override
    public void onImgTestLoaded(TranscriptImgTestData data) {
        loadingDialog.dismiss();

        // A missing result means the image could not be read as a transcript, and the user is
        // asked to upload again.
        if (data != null && data.getData() != null) {
            TranscriptImgTestData.DataBean imgTestBean = data.getData();
            // 保存分析结果 并且跳转到编辑成绩页
            Bundle bundle = new Bundle();
            // The editor receives the analysis, the current goals and the image path; targetScore
            // is null if the goals never loaded.
            bundle.putSerializable("imgtest_data", imgTestBean);
            bundle.putSerializable("target_score_data", targetScore);
            bundle.putString("target_file_path", imagePath);
            // 跳转到成绩编辑页面
            openActivity(TranscriptEditScoreActivity.class, bundle);
        } else {
            showToast("无法识别的成绩单，请重新上传");
        }
    }

    @Override
    public void onResultLoaded(TranscriptResultData data) {
        // The server list replaces the adapter data when present. refreshReportList runs even when
        // there is no list, so the tile and the manage button are still set.
        loadingDialog.dismiss();
        // 分析结果加载成功
        if (data != null && data.getData() != null) {
            if (data.getData().getSchoolReports() != null) {
                List<TranscriptResultData.DataBean.SchoolReportsBean> reportsBeanList = data.getData().getSchoolReports();
                adapter.setNewData(reportsBeanList);
            }
        }
        refreshReportList();

    }

    @Override
    public void onTargetScoreSaved(UserCollectInfoData targetScoreData) {
        loadingDialog.dismiss();
        if (targetScoreData != null && targetScoreData.getData() != null) {
            showTargetScore(targetScoreData.getData());
            showToast("目标分数保存成功");
        }
    }


    @Override
    public void onUploadSuccess(TranscriptUploadData data) {
    }



    /**
     * Updates both the header text and targetScore, so the goals shown match the goals sent to the
     * editor.
     */
    public final void showTargetScore(UserCollectInfoData.DataBean dataBean) {
        targetScore = dataBean;
        headHolder.tvNumListen.setText(String.valueOf(dataBean.getGoalListening()));
        headHolder.tvNumRead.setText(String.valueOf(dataBean.getGoalReading()));
        headHolder.tvNumSpeak.setText(String.valueOf(dataBean.getGoalSpeaking()));
        headHolder.tvNumWrite.setText(String.valueOf(dataBean.getGoalWriting()));
        headHolder.tvNumTotal.setText(String.valueOf(dataBean.getGoalTotal()));
    }

    /**
     * Takes strings in the picker's column order, and each is a value from scoreOptions, so
     * parseInt succeeds. The request body takes them in a different order: listen, read, speak,
     * write, total.
     */
    public final void saveTargetScore(String total, String listen, String read, String speak, String write) {
        MobclickAgent.onEvent(this, "transtript_target_setting");
        loadingDialog.show();
        presenter.submitTargetScore(new UserCollectInfoBodyData.TargetScoreOnly(Integer.parseInt(listen), Integer.parseInt(read),
                Integer.parseInt(speak), Integer.parseInt(write), Integer.parseInt(total)));
    }


    /**
     * Closes any confirmation still open before building a new one, so only one shows at a time;
     * OK starts the deletion and closes the dialog.
     */
    public final void showDeleteConfirm(final TranscriptResultData.DataBean.SchoolReportsBean schoolReportsBean, final int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }

        deleteDialog = new Dialog(this, R.style.BaseDialogStyle);
        deleteDialog.setContentView(R.layout.dialog_transcript_delete);

        deleteDialog.show();
        deleteDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> deleteDialog.dismiss());
        deleteDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            deleteReport(schoolReportsBean, position);
            deleteDialog.dismiss();
        });
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        showToast(message);
    }


    /**
     * An inner class, so its click handler can open the picker on the enclosing activity.
     * ButterKnife.bind finds TranscriptEnterActivity$HeadHolder_ViewBinding from this class's name
     * and fills the fields.
     */
    public class HeadHolder {
        public ImageView ivHeadBg;
        public RoundedImageView ivHead;
        public TextView tvUsername;
        public ImageView ivVipIcon;
        public TextView tvTitle1;
        public TextView tvNumListen;
        public TextView tvNumSpeak;
        public TextView tvNumRead;
        public TextView tvNumWrite;
        public TextView tvNumTotal;
        public FrameLayout flNum;

        public HeadHolder(View headView) {
            ButterKnife.bind(this, headView);
        }

        /**
         * Receives clicks on the score frame from its binding; only that id is handled.
         */
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.fl_num){
                // 编辑目标分
                showScorePicker();
            }
        }
    }

    /**
     * Sets top and bottom insets to zero for every item except adapter position 0, the header. Odd
     * positions get 15dp on the left and 7dp on the right, and even positions the reverse; for
     * example, position 1 gets 15dp on the left.
     */
    public static class CustomItemDecoration extends RecyclerView.ItemDecoration {
        private CustomItemDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) return;  //头部
            outRect.top = 0;
            outRect.bottom = 0;
            if (parent.getChildAdapterPosition(view) % 2 != 0) {
                //单数列
                outRect.left = DensityUtils.dip2px(parent.getContext(), 15);
                outRect.right = DensityUtils.dip2px(parent.getContext(), 7);
            } else {
                outRect.left = DensityUtils.dip2px(parent.getContext(), 7);
                outRect.right = DensityUtils.dip2px(parent.getContext(), 15);
            }
        }
    }
}

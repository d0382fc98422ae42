/*
 * Shows the public course screen: a header for the current video with a list of course videos
 * below it. initViews takes the starting video from the videoData extra, shows it and asks the
 * presenter for the first 30 items. The presenter answers through showCourseList or showMessage.
 * Tapping a row makes that item the current video and redraws the header, and the share and play
 * actions act on currentVideo. The study icon opens a bottom dialog that copies a configured
 * contact ID and launches a messaging app.
 */
package com.ellero.client.ui.course.publicclasses;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

/**
 * 公开课
 */
public class PublicClassesActivity extends BaseActivity<PublicClassesPresenter>
        implements PublicClassesConstract.View, ItemClickListener {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.iv_video_cover)
    public ImageView ivVideoCover;
    @BindView(R.id.iv_video_play)
    public ImageView ivVideoPlay;
    @BindView(R.id.rl_video_play)
    public RelativeLayout rlVideoPlay;
    @BindView(R.id.tv_video_title)
    public TextView tvVideoTitle;
    @BindView(R.id.tv_video_teacher)
    public TextView tvVideoTeacher;
    @BindView(R.id.rv_video_list)
    public RecyclerView rvVideoList;
    @BindView(R.id.iv_study)
    public ImageView ivStudy;
    /**
     * Created in initViews with this activity as its item click listener, so row taps arrive in
     * onItemClick.
     */
    public CourseListAdapter courseAdapter;
    /**
     * The video shown in the header. It starts from the intent extra and changes on each row tap,
     * and both the share link and the play action read it.
     */
    public CourseListData.DataBean.ListBean currentVideo;

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_study,R.id.rl_video_play})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                //右上角分享
                MobclickAgent.onEvent(this, "publicclass_share");
                // Whatever shareSwitch holds, the share link carries the current video's id as the
                // id query parameter, along with a fixed title, text and image.
                if (BaseApplication.shareSwitch){
                    ShowPopWinowUtil.showShareLink(PublicClassesActivity.this,
                            "https://share.example/static/videoClass/videoClass.html?id="+currentVideo.getId(),
                            "我正在参加星辰老师的免费公开课，你肯定需要！",
                            "三分钟开口说日语，快来参与趣味日语小讲堂吧~",
                            R.mipmap.h5img);
                }else {
                    ShowPopWinowUtil.showShareLink(PublicClassesActivity.this,
                            "https://share.example/static/videoClass/videoClass.html?id="+currentVideo.getId(),
                            "我正在参加星辰老师的免费公开课，你肯定需要！",
                            "三分钟开口说日语，快来参与趣味日语小讲堂吧~",
                            R.mipmap.h5img);
                }
                break;
            case R.id.iv_study:
                showShareDialog();
                break;
            case R.id.rl_video_play:
                // Opens the video URL in WebViewActivity with an empty title, both flags false and
                // no share texts.
                WebViewActivity.startWebView(this, currentVideo.getVideoUrl(),"",false,false,null,null);
                break;
        }
    }

    /**
     * Builds a new dialog from dialog_public_class_share on each call and shows the configured
     * one-line text in it.
     */
    public final void showShareDialog() {
        Dialog dialog = new Dialog(PublicClassesActivity.this);
        android.view.View view = android.view.View.inflate(PublicClassesActivity.this, R.layout.dialog_public_class_share, null);
        dialog.setContentView(view);
        TextView tvText = view.findViewById(R.id.tv_text);
        String oneWord = Constants.AppConfig.oneWord;
        tvText.setText(oneWord);
        view.findViewById(R.id.iv_copy_wx).setOnClickListener(v -> {
            // Only when the app check passes does it copy Constants.AppConfig.wechatId to the
            // clipboard and start the app; otherwise it just shows a toast.
            if (IsInstallWeChatOrAliPay.isWeixinAvilible(PublicClassesActivity.this)) {
                showToast("已成功复制微信号");
                ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(PublicClassesActivity.this.CLIPBOARD_SERVICE);
                String str = Constants.AppConfig.wechatId;
                cmb.setText(str);
                // The package's launch intent supplies the component. A fresh ACTION_MAIN launcher
                // intent with NEW_TASK then targets that same activity.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                Intent intent2 = new Intent(Intent.ACTION_MAIN);
                intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName(intent.getComponent().getPackageName(), intent.getComponent().getClassName());
                intent2.setComponent(cn);
                startActivity(intent2);
            } else {
                showToast("您还未安装微信");
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Makes the window full width and content height, pins it to the bottom, and removes the
        // background and decor padding so the layout reaches the edges. The attributes are applied
        // before show.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        dialog.show();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViews() {
        tvTitle.setText("公开课");
        ivRight.setImageResource(R.drawable.share_grey20180810);
        ivRight.setVisibility(android.view.View.VISIBLE);
        // The extra must be a serialized ListBean stored under videoData.
        currentVideo = (CourseListData.DataBean.ListBean) getIntent().getExtras().getSerializable("videoData");
        showVideoInfo(currentVideo);
        courseAdapter = new CourseListAdapter(this);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(courseAdapter);
        // Requests page 1 with 30 items. The result arrives later in showCourseList, so the list
        // stays empty until then.
        presenter.loadCourseList(1, 30);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publicclasses;
    }

    @Override
    public PublicClassesPresenter createPresenter() {
        return new PublicClassesPresenter(this);
    }

    @Override
    public void showCourseList(CourseListData courseList) {
        // Replaces the adapter's items with the list inside the response data.
        courseAdapter.setData(courseList.getData().getList());
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onItemClick(android.view.View view, int position) {
        //公开课分集列表
        MobclickAgent.onEvent(this, "publicclass_module");
        // The position is read against the adapter's current items, so it matches the row that was
        // tapped.
        currentVideo = (CourseListData.DataBean.ListBean) (courseAdapter.getItems().get(position));
        showVideoInfo(currentVideo);
    }

    public final void showVideoInfo(CourseListData.DataBean.ListBean currentVideo) {
        Glide.with(this).load(currentVideo.getCoverUrl()).into(ivVideoCover);
        // Appending an empty string turns the title and author into text before they are shown.
        tvVideoTitle.setText(currentVideo.getTitle() + "");
        tvVideoTeacher.setText(currentVideo.getAuthor() + "");
    }
}

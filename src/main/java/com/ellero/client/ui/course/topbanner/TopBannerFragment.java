/*
 * Shows one live course banner (cover image, formatted start time, countdown and sign-up state)
 * from a DataBean passed in through the fragment arguments. Taps on the three bound image views
 * arrive in onViewClicked, which opens the course page, requests sign-up through
 * TopBannerPresenter and shows a copy-contact popup, or opens a share sheet. The presenter reports
 * back through showSignSuccess or showMessage. A ChooseComitEvent from the event bus copies a
 * contact string and launches WeChat. ButterKnife fills the view fields in onCreateView and clears
 * them in onDestroyView, while the event bus subscription lasts from initView to onDestroy.
 */
package com.ellero.client.ui.course.topbanner;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.event.ChooseComitEvent;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.CountDownTimerUtils;
import com.ellero.client.utils.HuaWeiBottomUtils;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopBannerFragment extends BaseFragment<TopBannerPresenter> implements TopBannerConstract.View {
    /**
     * Assigned by the generated binding when onCreateView binds, and null before that and after
     * onDestroyView.
     */
    public ImageView ivTopbanner;
    public TextView tvLiveTime;
    public TextView tvStopSignCl;
    public TextView tvStopTime;
    public ImageView ivPostSign;
    public ImageView ivSignMore;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView uses it to release the bound views.
     */
    public Unbinder topBannerUnbinder;
    /**
     * Read back from the arguments in initView; showSignSuccess flips its applied flag so a later
     * tap on the sign-up image skips the request.
     */
    public LiveVideoData.DataBean bannerData;

    public static TopBannerFragment newInstance(LiveVideoData.DataBean topbannerData) {
        Bundle args = new Bundle();
        // The key must match the one initView reads, and because arguments survive fragment
        // recreation the bean is stored as Serializable.
        args.putSerializable("topBannerData", topbannerData);
        TopBannerFragment topBannerFragment = new TopBannerFragment();
        topBannerFragment.setArguments(args);
        return topBannerFragment;
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Runs on the main thread for each posted event. Choice 1 copies the official account string
     * and choice 2 copies the assistant's account, then each starts WeChat's launcher activity.
     * Any other choice does nothing beyond the analytics event, which is logged before the install
     * check, and a missing app only produces a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseComit(ChooseComitEvent chooseComitEvent) {
        MobclickAgent.onEvent(getContext(), "course_ls_share_wx");
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
            if (chooseComitEvent.getCommitChoice()==1){
                showToast("已成功复制公众号");

                ClipboardManager cm = (ClipboardManager) getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(Constants.AppConfig.OFFICIAL_ACCOUNT);

                // Builds a plain MAIN/LAUNCHER intent aimed at the component of the package's
                // launch intent, so the app opens at its start screen; NEW_TASK lets it start from
                // this context in its own task.
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(launchIntent.getComponent());
                startActivity(intent);
            }else if (chooseComitEvent.getCommitChoice()==2){
                showToast("已成功复制助教老师的微信账号");
                ClipboardManager cm = (ClipboardManager) getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(Constants.AppConfig.ASSISTANT_WECHAT);

                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(launchIntent.getComponent());
                startActivity(intent);
            }
        } else {
            showToast("您还未安装微信");
        }

    }

    /**
     * Called by the presenter once the server replies with msg "success". Marking the bean as
     * applied keeps further taps from sending another request, and the image matches what initView
     * shows for a course that is already applied.
     */
    @Override
    public void showSignSuccess() {
        bannerData.setIsApply(true);
        ivPostSign.setImageResource(R.drawable.sign_success);
        showToast("报名成功");
    }

    @Override
    public TopBannerPresenter createPresenter() {
        return new TopBannerPresenter(this);
    }

    /**
     * Builds a new full-screen, focusable popup on each call. Tapping the dim backdrop (rl_back)
     * closes it, and tv_copy opens the choose dialog and then closes the popup. The trailing 2 is
     * the same value chooseComit treats as the assistant-account choice.
     */
    public final void showCopyWechatPopup() {
        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        //设置蒙版的点击事件
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow_copy_wx, null);
        view.findViewById(R.id.rl_back).setOnClickListener(v -> popupWindow.dismiss());
        //复制并跳转微信
        view.findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ShowPopWinowUtil.ShowChooseDialog(TopBannerFragment.this, ivTopbanner, "已为您复制微信,是否前往微信进行添加", "取消","前往", 2);
            popupWindow.dismiss();
        });
        //设置内容
        String wxId = "联系老师微信<font color='#3377ff'>" + Constants.AppConfig.ASSISTANT_WECHAT + "</font >报名直播课";
        ((TextView) view.findViewById(R.id.tv_content)).setText(Html.fromHtml(wxId));
        ((TextView) view.findViewById(R.id.tv_poptitle)).setText(Html.fromHtml("请及时联系助教，回复<font color='#ff8126'>“APP直播课” </font >" +
                "获取<font color='#ff8126'>直播课观看地址</font >，免费观看直播"));
        popupWindow.setContentView(view);
        // 0x66000000 is black at alpha 0x66 (102 of 255, about 40%), which dims everything behind
        // the popup content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        // The banner view supplies the window to attach to, and a bottom offset equal to the
        // navigation bar height keeps the content above the system buttons.
        popupWindow.showAtLocation(ivTopbanner, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super supplies the root view, and binding it here fills the view fields and click
        // listeners through the generated binding class before initView reads them.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        topBannerUnbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; after this call the view fields are null.
        topBannerUnbinder.unbind();
    }

    /**
     * Click target for the three image views wired by the generated binding; any other ID falls
     * through the switch untouched.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topbanner:
                //点击跳转h5页面
                MobclickAgent.onEvent(getContext(), "course_ls_banner");
                // initView hands the countdown this same "已结束" text for tvStopTime, so matching it
                // here marks a course whose booking has ended and blocks opening the page.
                if (!"已结束".equals(tvStopTime.getText().toString())) {
                    WebViewActivity.startWebView(getContext(), "https://courses.example/static/share/courseShare.html?id=" + bannerData.getId(), "", false, false, null, null);
                } else {
                    showToast("该课程预约已结束");
                }
                break;
            case R.id.iv_post_sign:
                //免费报名
                MobclickAgent.onEvent(getContext(), "course_ls_freeapply");
                // Only a course that is not yet applied sends a request, but the contact popup
                // opens on every tap, applied or not.
                if (!bannerData.isIsApply()) {
                    presenter.applyCourse(bannerData.getId());
                }
                showCopyWechatPopup();

                break;
            // Shares the course page for this id with a fixed title, description and icon.
            case R.id.iv_sign_more:
                //分享
                if (BaseApplication.useAlternateShare) {
                    ShowPopWinowUtil.showShareLink(TopBannerFragment.this, "https://courses.example/static/share/courseShare.html?id=" + bannerData.getId(), "我正在参加樱花外语老师的免费直播课，你肯定需要！", "三分钟开口说日语，快来参与趣味日语小讲堂吧~", R.mipmap.h5img);
                } else {
                    ShowPopWinowUtil.showShareLink(TopBannerFragment.this, "https://courses.example/static/share/courseShare.html?id=" + bannerData.getId(), "我正在参加樱花外语老师的免费直播课，你肯定需要！", "三分钟开口说日语，快来参与趣味日语小讲堂吧~", R.mipmap.h5img);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topbanner;
    }

    /**
     * Registers for events, restores the banner data and fills the views. It relies on the views
     * already being bound and on the arguments that newInstance sets.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        bannerData = (LiveVideoData.DataBean) getArguments().getSerializable("topBannerData");
        //加载顶部大图
        Glide.with(this).load(bannerData.getCoverUrl()).into(ivTopbanner);
        // Formats in the device's default time zone; for example, a start at 19:30 on March 5
        // shows as 03月05日 19:30, with getStartTime taken as epoch milliseconds by new Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        String startDate = simpleDateFormat.format(new Date(bannerData.getStartTime()));
        //直播开播时间
        tvLiveTime.setText("直播时间：" + startDate);
        //直播倒计时
        CountDownTimerUtils.getTimer(CountDownTimerUtils.setYoursData(bannerData.getStartTime()), tvStopTime, "已结束", true);
        //是否已报名
        if (bannerData.isIsApply()) {
            // Only the applied case is set here; otherwise the layout's default image stays.
            ivPostSign.setImageResource(R.drawable.sign_success);
        }
    }

    /**
     * Left empty because the banner data already arrives through the arguments.
     */
    @Override
    public void loadData() {

    }
}

/*
 * Builds the user-center screen: profile, lexicon progress, study-reminder time and unread-message
 * badge, with taps routed to related screens. It registers with EventBus in initView and
 * unregisters in onDestroyView. In between, login, logout, lexicon and red-point events update the
 * views on the main thread. Session data lives in static fields of Constants.User and
 * BaseApplication. loginSuc writes these fields from a UserDetailBean, onResume reads them back
 * and clearUserData resets them. MyPresenter loads the user detail, and onUserDetailLoaded
 * rebroadcasts it as a LoginSuccessEvent so this fragment and any other subscriber follow one
 * update path.
 */
package com.ellero.client.ui.my;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.common.MyApplication;
import com.ellero.client.event.AddRedPointEvent;
import com.ellero.client.event.EditUserLexiconEvent;
import com.ellero.client.event.ExitLoginEvent;
import com.ellero.client.event.LoginSuccessEvent;
import com.ellero.client.module.user.UserDetailBean;
import com.ellero.client.ui.knowledgecircle.InformationCircleActivity;
import com.ellero.client.ui.login.lexiconchoose.ChooseLexiconActivity;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.ui.my.studycal.StudyCalActivity;
import com.ellero.client.ui.my.studyremind.StudyRemindActivity;
import com.ellero.client.ui.my.userinfo.UserInfoActivity;
import com.ellero.client.ui.my.usermessage.UserMessageActivity;
import com.ellero.client.ui.my.userrule.UserRuleActivity;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.transcript.TranscriptEnterActivity;
import com.ellero.client.ui.web.AITestWebActivity;
import com.ellero.client.ui.web.PDFExportWebActivity;
import com.ellero.client.utils.BadgeUtil;
import com.ellero.client.utils.DeviceIdUtil;
import com.ellero.client.utils.HuaWeiBottomUtils;
import com.ellero.client.utils.IsInstallWeChatOrAliPay;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public class MyFragment extends BaseFragment<MyPresenter> implements MyConstract.View {

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Holds the latest bean received by loginSuc and stays null until then. It is patched from
     * Constants.User in onResume and passed to UserInfoActivity as a Serializable.
     */
    public UserDetailBean userDetail;
    /**
     * ButterKnife binds these views by id, which requires the fields to be non-private.
     */
    @BindView(R.id.user_msg)
    public ImageView userMsg;
    @BindView(R.id.user_msg_num1)
    public TextView userMsgNum1;
    @BindView(R.id.username)
    public TextView username;
    @BindView(R.id.iv_avatar)
    public RoundedImageView ivAvatar;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_learn_totaltime)
    public TextView tvLearnTotaltime;
    @BindView(R.id.tv_word_sql_name)
    public TextView tvWordSqlName;
    @BindView(R.id.tv_word_rate)
    public TextView tvWordRate;
    @BindView(R.id.tv_word_rate_cl)
    public TextView tvWordRateCl;
    @BindView(R.id.tv_choose_wordsql)
    public TextView tvChooseWordsql;
    @BindView(R.id.rl_myrecord)
    public ShadowLinearLayout rlMyrecord;
    @BindView(R.id.rl_word_setting)
    public LinearLayout rlWordSetting;
    @BindView(R.id.tv_learn_remind_time)
    public TextView tvLearnRemindTime;
    @BindView(R.id.rl_learn_remind)
    public LinearLayout rlLearnRemind;
    @BindView(R.id.rl_learn_cal)
    public LinearLayout rlLearnCal;
    @BindView(R.id.user_wechat)
    public LinearLayout userWechat;
    @BindView(R.id.rl_fuwu)
    public LinearLayout rlFuwu;
    @BindView(R.id.tv_wechat)
    public TextView tvWechat;
    @BindView(R.id.rl_home_bottom)
    public ShadowLinearLayout rlHomeBottom;
    @BindView(R.id.ll_user_center)
    public LinearLayout llUserCenter;
    @BindView(R.id.report_analysis)
    public TextView reportAnalysis;
    @BindView(R.id.knowledge_circle)
    public TextView knowledgeCircle;
    @BindView(R.id.iv_ad1)
    public ImageView ivAd1;
    @BindView(R.id.tv_ad1)
    public TextView tvAd1;
    @BindView(R.id.rl_ad_1)
    public RelativeLayout rlAd1;
    @BindView(R.id.tv_ad2)
    public TextView tvAd2;
    @BindView(R.id.iv_ad2)
    public ImageView ivAd2;
    @BindView(R.id.rl_ad_2)
    public RelativeLayout rlAd2;
    @BindView(R.id.ai_test)
    public TextView aiTest;
    @BindView(R.id.pdf)
    public TextView pdf;

    @Override
    public void initView(View v) {
        // Registration here is paired with unregister in onDestroyView. EventBus throws if the
        // same instance is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        // Shows the last known lexicon at once. A null currentLexicon, as after clearUserData,
        // leaves the default texts.
        updateLexiconInfo(Constants.User.currentLexicon);
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        if (!BaseApplication.hideBottomBar) {
            rlHomeBottom.setVisibility(View.VISIBLE);
        } else {
            rlHomeBottom.setVisibility(View.GONE);
        }
        if (BaseApplication.isLogin()) {
            presenter.loadUserDetail();
            // When nothing is stored, the reminder time defaults to hour 18, minute 0.
            int hour = (int) SharedPreferenceUtil.get(getContext(), "studyRemingHour", 18);
            int minute = (int) SharedPreferenceUtil.get(getContext(), "studyRemingMinute", 0);
            String timeExt = " AM";
            // Only hours above 12 switch the suffix to PM, and the hour itself is shown as stored.
            // For example, hour 18 and minute 5 give "18 : 05 PM", while hour 12 keeps AM.
            if (hour > 12) {
                timeExt = " PM";
            }
            String time;
            // Minutes below 10 get a leading zero so the minute part always has two digits.
            if (minute > 9) {
                time = hour + " : " + minute + timeExt;
            } else {
                time = hour + " : 0" + minute + timeExt;
            }

            tvLearnRemindTime.setText(time);
        } else {
            // When logged out, the name view shows a log-in/register prompt and the message badge
            // is hidden.
            username.setText("请登录/注册");
            userMsgNum1.setVisibility(View.GONE);
        }


        // This check runs after the login branch, so when MajiaUtils.isDebug() is true the bottom
        // bar ends hidden whatever hideBottomBar says.
        if (MajiaUtils.isDebug()) {
            rlHomeBottom.setVisibility(View.GONE);
        }

        // One stored red-point count drives both the launcher icon badge through BadgeUtil and the
        // in-page badge.
        int num = (int) SharedPreferenceUtil.get(getContext(), "redPoint", 0);
        BadgeUtil.setBadgeCount(getContext(), num, R.drawable.badge);
        updateMsgBadge(num);


    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRedPoint(AddRedPointEvent event) {
        if (BaseApplication.isLogin()) {
            presenter.onStateChanged(1);
        }
    }

    @Override
    public void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editUserLexicon(EditUserLexiconEvent event) {
        // Refreshes the lexicon row with the lexicon carried by the event, using the same null and
        // zero rules as updateLexiconInfo.
        updateLexiconInfo(event.getLexicon());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitLogin(ExitLoginEvent event) {
        // Session data is wiped first, then the badge is hidden by passing a count of 0.
        clearUserData();
        updateMsgBadge(0);
    }

    /**
     * Wipes every value stored through SharedPreferenceUtil, including the reminder time and
     * red-point count read in initView. It then resets the shared session fields and restores the
     * default name, texts and avatar.
     */
    public final void clearUserData() {
        SharedPreferenceUtil.clear(getContext());
        BaseApplication.token = "";
        Constants.User.nickName = "";
        Constants.User.icon = "";
        Constants.User.todayStudyState = 0;
        // With currentLexicon null, later updateLexiconInfo calls that pass it return early until
        // a new login sets it again.
        Constants.User.currentLexicon = null;
        MyApplication.getInstance().onLogout();
        username.setText(getString(R.string.default_user_name));
        tvLearnTotaltime.setText("累计学习0天");
        tvWordRate.setText("暂无");
        tvWordSqlName.setText("请选择备考词库");
        tvWordSqlName.setText("");
        ivAvatar.setImageResource(R.drawable.user_touxiang_191125);
        userMsgNum1.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so no further events reach this fragment after
        // its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userDetail != null) {
            // getData() must be non-null here. A clock state of 1 triggers a fresh user detail
            // load on every resume.
            if (userDetail.getData().getIsClock() == 1) {
                presenter.loadUserDetail();
            }
            // Copies the shared sex, icon and nickname back into the held bean, so the bean handed
            // to UserInfoActivity matches the global session values.
            userDetail.getData().setSex(Constants.User.sex);
            userDetail.getData().setIcon(Constants.User.icon);
            userDetail.getData().setNickName(Constants.User.nickName);
            tvLearnTotaltime.setText("");
        }

        // The avatar and name are redrawn from the shared fields only when an icon URL is set; an
        // empty icon leaves both views as they are.
        if (!TextUtils.isEmpty(Constants.User.icon)) {
            Glide.with(this).load(Constants.User.icon).into(ivAvatar);
            username.setText(Constants.User.nickName);

        }

    }

    @Override
    public MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.iv_avatar,
            R.id.ll_user_center,
            R.id.knowledge_circle,
            R.id.rl_myrecord,
            R.id.rl_word_setting,
            R.id.rl_learn_remind,
            R.id.rl_learn_cal,
            R.id.rl_fuwu,
            R.id.user_wechat, R.id.rl_ad_1, R.id.ai_test,
            R.id.pdf,
            R.id.rl_ad_2, R.id.user_msg, R.id.report_analysis})
    public void onViewClicked(View view) {
        // Entries that need an account call BaseApplication.checkLogin first. The knowledge
        // circle, AI test, PDF export, terms, official-account popup and report analysis open
        // without it. Analytics events are sent before the check, so a tap is counted even when
        // the check fails.
        switch (view.getId()) {
            case R.id.knowledge_circle:
                navigateTo(InformationCircleActivity.class);
                break;
            case R.id.ai_test:
                Bundle bundle = new Bundle();
                // The page URL carries the session token, intEdition=0 and isMobilePhone=1 as
                // query values. After clearUserData the token part is empty.
                bundle.putString("url", com.ellero.client.common.Constants.Net.baseUrl
                        + "/MockExam/SmallAmountPattern/SmallAmountPattern.html?token=" + BaseApplication.token
                        + "&intEdition=" + 0 + "&isMobilePhone=1");
                navigateTo(AITestWebActivity.class, bundle);
                break;
            case R.id.pdf:
                Bundle pdfBundle = new Bundle();
                // String.format fills the token, the device id and 0 into the three %s slots. For
                // example, token abc and device d1 give ...?token=abc&uuid=d1&intEdition=0.
                pdfBundle.putString("url", String.format(com.ellero.client.common.Constants.Net.baseUrl
                        + "/appPage/ExportMachinePDF/ExportMachinePDF.html?token=%s&uuid=%s&intEdition=%s", BaseApplication.token, DeviceIdUtil.getDeviceId(getContext()), 0));
                navigateTo(PDFExportWebActivity.class, pdfBundle);
                break;
            // The avatar and the user-center row share one case. userDetail is still null if no
            // login event has arrived yet.
            case R.id.ll_user_center:
            case R.id.iv_avatar:
                MobclickAgent.onEvent(getContext(), "GeRenZhongXin");
                if (BaseApplication.checkLogin(getActivity())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("userData", userDetail);
                    navigateTo(UserInfoActivity.class, bundle2);
                }
                break;
            case R.id.rl_myrecord:
                MobclickAgent.onEvent(getContext(), "QuanBuCiKu");
                if (BaseApplication.checkLogin(getActivity())) {
                    navigateTo(ChooseLexiconActivity.class);
                }
                break;
            case R.id.rl_word_setting:
                if (BaseApplication.checkLogin(getActivity())) {
                    navigateTo(WordSettingActivity.class);
                }
                break;
            case R.id.rl_learn_remind:
                MobclickAgent.onEvent(getContext(), "XueXiTiXing");
                if (BaseApplication.checkLogin(getActivity())) {
                    navigateTo(StudyRemindActivity.class);
                }
                break;
            case R.id.rl_learn_cal:
                if (BaseApplication.checkLogin(getActivity())) {
                    navigateTo(StudyCalActivity.class);
                }
                break;
            case R.id.rl_fuwu:
                navigateTo(UserRuleActivity.class);
                break;
            case R.id.user_wechat:
                MobclickAgent.onEvent(getContext(), "GongZhongHaoJiaDianJi");
                showCopyWxPopup();
                break;

            case R.id.user_msg:
                MobclickAgent.onEvent(getContext(), "my_message_centre");
                if (BaseApplication.checkLogin(getActivity())) {
                    navigateTo(UserMessageActivity.class);
                }
                break;
            case R.id.report_analysis:
                navigateTo(TranscriptEnterActivity.class);
                break;
        }
    }

    public final void copyOfficialAccount() {
        MobclickAgent.onEvent(getContext(), "my_sharewx_copy");
        // If the package check fails, only a toast is shown and nothing is copied.
        if (IsInstallWeChatOrAliPay.isWeixinAvilible(getContext())) {
            showToast("已成功复制公众号");
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Falls back to ExampleAccount when Constants.AppConfig.reviewWxPub is empty; the
            // popup text in showCopyWxPopup follows the same rule.
            clipboardManager.setText(TextUtils.isEmpty(Constants.AppConfig.reviewWxPub) ? "ExampleAccount" : Constants.AppConfig.reviewWxPub);
            // Takes only the component of the package's launch intent and starts it through a
            // fresh MAIN/LAUNCHER intent with FLAG_ACTIVITY_NEW_TASK. This opens the app's entry
            // screen.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            Intent intent1 = new Intent(Intent.ACTION_MAIN);
            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cmp = intent.getComponent();
            intent1.setComponent(cmp);
            startActivity(intent1);
        } else {
            showToast("您还未安装微信");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuc(LoginSuccessEvent event) {
        UserDetailBean bean = event.getUser();
        userDetail = bean;
        Constants.User.icon = bean.getData().getIcon();
        Constants.User.nickName = bean.getData().getNickName();
        Constants.User.sex = bean.getData().getSex();
        Constants.User.todayStudyState = bean.getData().getIsClock();
        Constants.User.currentLexicon = bean.getData().getLexicon();
        Glide.with(this).load(bean.getData().getIcon()).into(ivAvatar);
        username.setText(bean.getData().getNickName());
        updateLexiconInfo(Constants.User.currentLexicon);
        tvLearnTotaltime.setText("");


    }


    public final void showCopyWxPopup() {
        // Shows a full-screen, focusable popup with a semi-transparent black backdrop. It is
        // anchored to the bottom and raised by the navigation bar height that HuaWeiBottomUtils
        // reports.
        PopupWindow window = new PopupWindow(getActivity());
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow_copy_wx, null);
        // The back area only dismisses. The copy button copies first, then dismisses, so the popup
        // closes even when the package check fails.
        root.findViewById(R.id.rl_back).setOnClickListener(view -> window.dismiss());
        root.findViewById(R.id.tv_copy).setOnClickListener(view -> {
            copyOfficialAccount();
            window.dismiss();
        });
        String name = TextUtils.isEmpty(Constants.AppConfig.reviewWxPub) ? "ExampleAccount" : Constants.AppConfig.reviewWxPub;
        TextView content = root.findViewById(R.id.tv_content);
        content.setText("关注置顶后联系咨询师，还可领取更多福利\n公众号: " + name);
        window.setContentView(root);
        window.setBackgroundDrawable(new ColorDrawable(0x66000000));
        window.showAtLocation(root, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(getContext()));
    }

    /**
     * A null lexicon leaves the row untouched. A lexicon with no words, or no user progress, shows
     * a placeholder. Otherwise the rate is shown as learned/total, e.g. 120 learned of 3000 words
     * gives "120/3000".
     */
    public final void updateLexiconInfo(LexiconInfoBean.DataBean.LexiconListBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getWordCount() == 0 || bean.getUserLexiconInfo() == null) {
            tvWordRate.setText("暂无");
        } else {
            tvWordRate.setText(bean.getUserLexiconInfo().getLearningCount() + "/" + bean.getWordCount());
        }

        tvWordSqlName.setText(bean.getName());
    }


    @Override
    public void onUserDetailLoaded(UserDetailBean bean) {
        // Rebroadcasting through EventBus lets loginSuc here, and any other subscriber, apply the
        // loaded detail. This method itself only clears the total-time text and binds the push
        // alias.
        EventBus.getDefault().post(new LoginSuccessEvent(bean));
        tvLearnTotaltime.setText("");
        bindUmengAlias();
    }

    private void bindUmengAlias() {
        // The alias is a prefix chosen by MajiaUtils.isDebug() followed by Constants.User.uid,
        // registered under alias type WEIXIN. The result callback does nothing with the outcome.
        String pre = MajiaUtils.isDebug() ? "userid_ieltsword_" : "userid_pteword_";
        PushAgent.getInstance(getContext()).addAlias(pre + Constants.User.uid, "WEIXIN", (isSuccess, message) -> {

        });
    }

    /**
     * Zero or a negative count hides the badge, and 1 to 99 show the number. Anything above 99 is
     * capped, e.g. 150 shows "99+".
     */
    public final void updateMsgBadge(int num) {
        if (num > 0) {
            userMsgNum1.setText(num > 99 ? "99+" : String.valueOf(num));
            userMsgNum1.setVisibility(View.VISIBLE);
        } else {
            userMsgNum1.setVisibility(View.GONE);
        }

    }


}

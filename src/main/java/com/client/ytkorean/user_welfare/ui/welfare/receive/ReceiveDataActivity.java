/*
 * Shows the word-study welfare page: it requests the plan data, then fills a course list, an
 * avatar row, a score, a user count and a goal, and runs a countdown to a server deadline.
 * initView wires the buttons and asks ReceiveDataPresenter for data, and the presenter answers
 * through showData or showError. showData starts the countdown with message 98 on the base class's
 * handler, and handleMessage reschedules it each second until the time runs out. finish stops the
 * countdown, makes sure the main screen is open and posts an event to it.
 */
package com.client.ytkorean.user_welfare.ui.welfare.receive;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.ellero.client.manager.ActivityStack;
import com.client.ytkorean.library_base.module.BaseData;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.ellero.client.utils.WxShareUtil;
import com.client.ytkorean.library_base.widgets.frame.util.TimeUtil;
import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.manage.ImageLoader;
import com.client.ytkorean.user_welfare.module.ReceiveDataBean;
import com.ellero.client.utils.SpannableUtil;
import com.client.ytkorean.user_welfare.widgets.avatarview.DiscussionAvatarView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 单词福利
 */
public class ReceiveDataActivity extends BaseActivity<ReceiveDataPresenter>
        implements ReceiveDataConstract.View {

    public ImageView ivLeft;

    public TextView tvTitle;

    public ImageView ivRight;

    public TextView mCl1;
    public TextView mCl2;
    public TextView mCl3;
    public TextView mScore;
    public ImageView mCl4;
    public TextView mCl5;
    public ImageView mCl6;
    public RecyclerView mRecycleView;
    public ShadowRelativeLayout mRl1;
    public DiscussionAvatarView headContainer;
    public TextView mText;
    public ShadowRelativeLayout mRl2;

    public LinearLayout headAll;
    public TextView tvHeadback;
    public RelativeLayout rlLine;
    public TextView mCl7;
    public FrameLayout mGet;
    public TextView mPeople;
    public TextView mHour;
    public TextView mMin;
    public TextView mSecond;
    public TextView mTarget;

    public NestedScrollView mScrollView;

    public ImageView mFinger;


    /**
     * Created empty in initRecyclerView; showData replaces its rows, so initRecyclerView must have
     * run before data arrives.
     */
    public WelfareClassAdapter adapter;
    /**
     * Milliseconds left until the deadline set in showData; each tick of message 98 lowers it by
     * 1000.
     */
    public long remainingTime;
    /**
     * Last successful response, kept so the get button can fall back to its mini program path; it
     * is null until showData runs.
     */
    public ReceiveDataBean receiveData;

    @Override
    public void initView() {
        // MajiaUtils.isDebug() chooses between the two product texts here, in mCl5 and in
        // showData.
        tvTitle.setText(MajiaUtils.isDebug()?"雅思单词学习计划":"PTE单词学习计划");
        ImageLoader.from(getContext()).loadImage(mFinger,"http://res.welfare.example/ielts/20210122/a579ba10685b71f67d4daaf60cd8363e.gif");
        // Leaves through the overridden finish, so exiting also stops the countdown and may open
        // the main screen.
        ivLeft.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "zhuceDataReceiveExit");
            finish();
        });
        // The answer arrives through showData or, on failure, through showError, which closes the
        // page.
        presenter.requestReceiveData();

        mGet.setOnClickListener(v -> {
            MobclickAgent.onEvent(getContext(), "zhucelingqu");
            // The report and the mini program launch are independent: the launch does not wait for
            // the report, and a failed report closes this page through showError.
            presenter.requestWelfareData();   // 调用接口 通知一次
            // The configured path takes priority; the response's path is used only when the config
            // is empty, and nothing opens if no data has been loaded yet.
            if (!TextUtils.isEmpty(Constants.AppConfig.miniProgramPath)) {
                WxShareUtil.openMiniProgram(Constants.AppConfig.miniProgramPath);
            } else {
                if (receiveData != null && receiveData.getData() != null) {
                    WxShareUtil.openMiniProgram(receiveData.getData().getMiniprogramPath());
                }
            }
        });
        initRecyclerView();
        mCl5.setText(MajiaUtils.isDebug()?"雅思7.5分水平参考：工作升迁无压力，国外名校任你选":"大神水平参考：无压力通过PTE考试，出国留学工作全搞定");

        // changeTextColor colors only the second string where it appears inside the first, here
        // "95%用户".
        mCl2.setText(SpannableUtil.changeTextColor(Color.parseColor("#ff3026"),     // 计划包括词汇，能力提升等，95%用户已得到提升
                "计划包括词汇，能力提升等，95%用户已得到提升", "95%用户"));

        mCl7.setText(SpannableUtil.changeTextColor(Color.parseColor("#ff733f"),     // 已有9999+用户领取成功
                "已有9999+用户领取成功", "9999+"));

    }

    public final void initRecyclerView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WelfareClassAdapter(new ArrayList<>());
        mRecycleView.setAdapter(adapter);
    }

    /**
     * Last formatted countdown parts, rewritten on each tick of message 98.
     */
    public String hourText;
    public String minuteText;
    public String secondText;

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 98:
                // Ends the loop once the time is used up: with 2500 ms left, three ticks show
                // 1500, 500 and -500, and the fourth sees -500 and schedules nothing.
                if (remainingTime > 0) {
                    remainingTime -= 1000;
                    //小时
                    hourText = TimeUtil.formatTime(remainingTime, "HH");
                    //分钟
                    minuteText = TimeUtil.formatTime(remainingTime, "mm");
                    //秒
                    secondText = TimeUtil.formatTime(remainingTime, "ss");

                    mHour.setText(hourText);
                    mMin.setText(minuteText);
                    mSecond.setText(secondText);
                    // Each tick posts the next one a second later, which forms the countdown loop.
                    handler.sendEmptyMessageDelayed(98, 1000);
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (remainingTime > 0) {
            // Drops the pending tick so the loop stops updating views after the page closes.
            handler.removeMessages(98);
        }
        // Leaving must land on the main screen, so if MainActivity is not running it is opened
        // through ARouter.
        if (!ActivityStack.isActivityRunning(getContext(), "MainActivity")) {
            ARouter.getInstance().build("/main/Main").navigation();
        }
        // Posted on every finish, including closes caused by showError.
        EventBus.getDefault().post(new getWindowEvent()); //领取完成发送信息到首页显示弹窗
    }

    @Override
    public ReceiveDataPresenter createPresenter() {
        return new ReceiveDataPresenter(this);
    }

    @Override
    public void showData(ReceiveDataBean receiveData) {
        this.receiveData = receiveData;
        // Expects getData() to be non-null; the presenter calls this only for a "success"
        // response.
        adapter.setNewData(receiveData.getData().getDatas());
        headContainer.setAvatars((ArrayList) receiveData.getData().getIcons());
        mScore.setText(receiveData.getData().getLevel());

        // The %s receives the user count, and then the count with "名" and the level phrase are
        // colored; for a count of 1200 the text reads "累计已有1200名用户成功达到大神水平" with "1200名" and
        // "大神水平" highlighted.
        String text = MajiaUtils.isDebug()?"累计已有%s名用户成功达到7.5分+":"累计已有%s名用户成功达到大神水平";
        String text1 = MajiaUtils.isDebug()?"7.5分+":"大神水平";

        SpannableString content = new SpannableString(String.format(text, receiveData.getData().getUserNum()));
        SpannableUtil.changeTextColor(Color.parseColor("#ff5f34"), content, receiveData.getData().getUserNum() + "名", text1);
        mPeople.setText(content);

        // Treats getCountDown as an absolute time in the same milliseconds as
        // System.currentTimeMillis; a deadline one hour ahead gives 3,600,000.
        remainingTime = receiveData.getData().getCountDown() - System.currentTimeMillis();
        mTarget.setText(receiveData.getData().getGoal());

        // If the deadline is now or already past, the countdown views stay untouched.
        if (remainingTime > 0) {
            handler.sendEmptyMessage(98);
        }
    }

    /**
     * A successful click report needs no change to the page.
     */
    @Override
    public void showBaseData(BaseData baseData) {
    }


    /**
     * Any failed or non-"success" response from either request closes the page.
     */
    @Override
    public void showError(String error) {
        finish();
    }

    /**
     * Overrides the base status bar setup with nothing, so this page sets no status bar mode.
     */
    @Override
    public void setStatusBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ReceiveDataActivity_ViewBinding; initView, showData and
        // the countdown all write to them.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_data;
    }


}

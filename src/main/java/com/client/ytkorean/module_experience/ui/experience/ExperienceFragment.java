/*
 * Drives the experience home page. It asks the presenter for the class list and live status, then
 * fills two cards, two grids and a banner-linked tab pager from the groups it gets back. The
 * live-class record is shared through Constants.User.onlineStatus: showOnlineStatus stores it and
 * posts a ChangeOnlineEvent, which this fragment receives to redraw the live card. Each redraw
 * queues one of two handler loops that tick once a minute, one before the class starts and one
 * while it runs, and each loop redraws from the shared record when its counter reaches zero. The
 * subscription made in initView and any pending loop messages are both dropped in onDestroyView.
 */
package com.client.ytkorean.module_experience.ui.experience;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.base.adapter.MyPagerAdapter;
import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.BaseDataT;
import com.client.ytkorean.library_base.module.OnlineStatusBean;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.event.ChangeOnlineEvent;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.ui.experience.adapter.BottomBannerAdapter;
import com.client.ytkorean.module_experience.ui.experience.adapter.FreeClassAdapter;
import com.client.ytkorean.module_experience.ui.experience.adapter.SelfClassAdapter;
import com.client.ytkorean.module_experience.ui.experience.pubclass.PublicClassActivity;
import com.client.ytkorean.module_experience.ui.experience.self.SelfClassActivity;
import com.client.ytkorean.module_experience.ui.experience.supervise.SuperviseActivity;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;
import com.client.ytkorean.module_experience.utils.NotificationsUtils;
import com.client.ytkorean.module_experience.utils.ShowFlowDialogUtils;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.client.ytkorean.module_experience.widgets.MyCustomRefHeadView;
import com.client.ytkorean.module_experience.widgets.recyclerbanner.BannerLayout;
import com.client.ytkorean.module_experience.widgets.recyclerbanner.BannerLayout2;
import com.dreamliner.ptrlib.PtrClassicFrameLayout;
import com.dreamliner.ptrlib.PtrDefaultHandler;
import com.dreamliner.ptrlib.PtrFrameLayout;
import com.dreamliner.ptrlib.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;

public class ExperienceFragment extends BaseFragment<ExperiencePresenter> implements ExperienceConstract.View {
    @BindView(R.id.iv_online)
    public ImageView ivOnline;
    @BindView(R.id.tv_online_time)
    public TextView tvOnlineTime;
    @BindView(R.id.rl_online)
    public RelativeLayout rlOnline;
    @BindView(R.id.tv_allCourse)
    public TextView tvAllCourse;
    @BindView(R.id.rv_self)
    public RecyclerView rvSelf;
    @BindView(R.id.tv_withPractice)
    public TextView tvWithPractice;
    @BindView(R.id.rv_free)
    public RecyclerView rvFree;
    @BindView(R.id.rl_free)
    public RelativeLayout rlFree;
    @BindView(R.id.headBanner)
    public BannerLayout2 headBanner;
    @BindView(R.id.vp_class_three)
    public CustomNoDragViewPager vpClassThree;
    @BindView(R.id.tv_order)
    public TextView tvOrder;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rl_basic)
    public RelativeLayout rlBasic;
    @BindView(R.id.tv_basics_title)
    public TextView tvBasicsTitle;
    @BindView(R.id.tv_basics_content)
    public TextView tvBasicsContent;
    @BindView(R.id.tv_online_title)
    public TextView tvOnlineTitle;
    @BindView(R.id.tv_online_content)
    public TextView tvOnlineContent;
    @BindView(R.id.ptrframe)
    public PtrClassicFrameLayout ptrframe;
    @BindView(R.id.rl_timer)
    public LinearLayout rlTimer;
    @BindView(R.id.ns_view)
    public NestedScrollView nsView;

    public FreeClassAdapter freeClassAdapter;
    public SelfClassAdapter selfClassAdapter;
    /**
     * The last class list shown. The online and basics cards read its first group's first entry
     * when tapped, so both do nothing until a list has arrived.
     */
    public ClassListInfoBeans classListInfo;
    /**
     * Holds one SuperviseFragment per bottom-banner entry and is rebuilt on every class-list load,
     * so index i matches both banner position i and pager page i.
     */
    public List<MvpBaseFragment> fragments = new ArrayList<>();
    public MyPagerAdapter pagerAdapter;
    /**
     * Holds whole minutes until the live class starts (hours*60 + minutes). It is set in
     * updateOnlineStatus, lowered by one on each 1526 message, and stays -1 until first set.
     */
    public int onlineSecondsLeft = -1;
    /**
     * Holds whole minutes until the live class ends. It is lowered by one on each 1527 message and
     * stays -1 until first set.
     */
    public int onlineMinutesLeft = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience_module;
    }

    /*
     * 初始化相关事件
     * */

    @Override
    public void initView(View rootView) {
        // Paired with the unregister in onDestroyView, so a view recreated on the same instance
        // registers again here.
        EventBus.getDefault().register(this);
        // The banner neither auto-plays nor shows dots; only user scrolls move it, and its scroll
        // callback drives the tab pager set up in setupSuperviseTabs.
        headBanner.setShowIndicator(false);
        headBanner.setAutoPlaying(false);
        // Draws the cached live status straight away, so the card is filled before any network
        // result arrives.
        if (Constants.User.onlineStatus != null && Constants.User.onlineStatus.getData() != null) {
            updateOnlineStatus(Constants.User.onlineStatus.getData());
        }

        // State 1 opens the live room. Any other state, including no cached data (which
        // getOnlineState reports as 2), falls back to a replay of the first class in the list.
        rlOnline.setOnClickListener(v -> {
            if (getOnlineState() == 1) {
                trackEvent("Classroom_Home_tag_index", "直播状态");
                openLive();
            } else {
                trackEvent("Classroom_Home_tag_index", "非直播状态");
                //如果不是直播，直接去看回放 代表直播时间未到，默认播放直播前一小节
                if (classListInfo != null && classListInfo.getData().size() > 0) {
                    Bundle bundle = new Bundle();
                    // The replay id is the Qid of the first entry in the first group, the same
                    // entry the basics card shows, and type 1 is passed to PublicClassActivity.
                    bundle.putInt("id", classListInfo.getData().get(0).getCurriculumViews().get(0).getQid());
                    bundle.putInt("type", 1);
                    openActivity(PublicClassActivity.class, bundle);
                    showToast("最近一节播放课还未开始，已为您播放最近一节回放");
                }

            }
        });

        // The timer row only reacts while the class is live; taps before or after it are ignored.
        rlTimer.setOnClickListener(v -> {
            if (getOnlineState() == 1) {
                openLive();
            }
        });

        //进行体验预约
        tvOrder.setOnClickListener(v -> {
            trackClick("Classroom_Home_reserve");
            if (BaseApplication.isLogin()) {
                // The button's own label is the state check: only the 可预约 text set by
                // updateOnlineStatus sends a reservation, so taps on 已预约, 直播中 or 已结束 do nothing.
                if ("可预约".equals(tvOrder.getText().toString())) {
                    presenter.loadExperience();
                }
            } else {
                // Logged-out users are sent to the login screen instead of reserving.
                openLogin(false);
            }

        });

        //去看该课程回放
        rlBasic.setOnClickListener(v -> {
            trackEvent("Classroom_Home_tag_index", "新手入门");
            // Opens the same first-entry replay as the online card's fallback, but with no toast.
            if (classListInfo != null && classListInfo.getData().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", classListInfo.getData().get(0).getCurriculumViews().get(0).getQid());
                bundle.putInt("type", 1);
                openActivity(PublicClassActivity.class, bundle);
            }
        });

        initPtrFrame();
    }

    /**
     * Sets up pull-to-refresh over the nested scroll view, using a custom header that both draws
     * the header and listens to pull progress.
     */
    public final void initPtrFrame() {
        ptrframe.setRatioOfHeaderHeightToRefresh(1f);
        ptrframe.disableWhenHorizontalMove(true);
        MyCustomRefHeadView header = new MyCustomRefHeadView(getContext());
        ptrframe.setHeaderView(header);
        ptrframe.addPtrUIHandler(header);
        ptrframe.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when nsView is scrolled to its top, so a pull in the
                // middle of the page scrolls the content instead.
                return PtrDefaultHandler.checkContentCanBePullDown(ptrframe, nsView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull refreshes both the class list and the live status; each result closes the
                // header via ptrframe.refreshComplete().
                presenter.loadClassList();
                presenter.loadOnlineStatus();
            }
        });

        ptrframe.setLastUpdateTimeRelateObject(this);
        ptrframe.setDurationToClose(200);
        ptrframe.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, a refresh starts when the header is released after being
        // pulled past its own height (ratio 1), not while it is still being pulled.
        ptrframe.setPullToRefresh(false);
        // The header stays visible during the refresh until refreshComplete is called in
        // showClassList or showError.
        ptrframe.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void initData() {
        // Only the class list loads on first data setup. Live status comes from the cache drawn in
        // initView and from later refreshes.
        presenter.loadClassList();
    }

    @Override
    public ExperiencePresenter createPresenter() {
        return new ExperiencePresenter(this);
    }

    @Override
    public void showError(String errMsg) {
        // Closes the refresh header on a failed load too, so the error does not leave the header
        // open.
        ptrframe.refreshComplete();
        showToast(errMsg);
    }

    /*
     * 显示所有课程
     * */
    @Override
    public void showClassList(ClassListInfoBeans classListInfo) {
        // Needs at least two groups, with the first two non-empty and the first holding two
        // entries. Group 0 entry 0 fills the basics card, group 0 entry 1 the online card, group 1
        // the self-study grid, group 2 the banner and tabs, and group 3 the free-class grid.
        this.classListInfo = classListInfo;
        ptrframe.refreshComplete();
        tvBasicsTitle.setText(classListInfo.getData().get(0).getCurriculumViews().get(0).getTitle());
        if (!TextUtils.isEmpty(classListInfo.getData().get(0).getCurriculumViews().get(0).getColor())) {
            // Recolours the card's existing GradientDrawable background, so rl_basic must have a
            // shape background. An empty colour keeps the layout's colour, and a string
            // Color.parseColor cannot read throws.
            GradientDrawable gradientDrawable = (GradientDrawable) rlBasic.getBackground();
            gradientDrawable.setColor(Color.parseColor(classListInfo.getData().get(0).getCurriculumViews().get(0).getColor()));
        }
        tvOnlineTitle.setText(classListInfo.getData().get(0).getCurriculumViews().get(1).getTitle());
        if (!TextUtils.isEmpty(classListInfo.getData().get(0).getCurriculumViews().get(1).getColor())) {
            GradientDrawable gradientDrawable2 = (GradientDrawable) rlOnline.getBackground();
            gradientDrawable2.setColor(Color.parseColor(classListInfo.getData().get(0).getCurriculumViews().get(1).getColor()));
        }
        tvOnlineContent.setText("· " + classListInfo.getData().get(0).getCurriculumViews().get(1).getIntroOne());
        tvBasicsContent.setText("· " + classListInfo.getData().get(0).getCurriculumViews().get(0).getIntroOne() + "\n"
                + "· " + classListInfo.getData().get(0).getCurriculumViews().get(0).getIntroTwo());

        setupSelfClasses(classListInfo.getData().get(1).getCurriculumViews());

        // A fourth group shows the free-class section; with three or fewer it is hidden. For
        // example, with 3 groups rlFree becomes GONE and the banner is still built from group 2.
        if (classListInfo.getData().size() > 3) {
            rlFree.setVisibility(View.VISIBLE);
            setupFreeClasses(classListInfo.getData().get(3).getCurriculumViews());
        } else {
            rlFree.setVisibility(View.GONE);
        }

        // The banner and supervise tabs need a third group. With exactly two groups, they keep
        // whatever an earlier load set.
        if (classListInfo.getData().size() > 2) {
            setupBottomBanner(classListInfo.getData().get(2).getCurriculumViews());
        }

    }

    @Override
    public void showOnlineStatus(OnlineStatusBean onlineStatus) {
        if (onlineStatus != null && onlineStatus.getData() != null) {
            /*直播结束 直播进行 正在预热三状态*/
            if (onlineStatus.getData().getEndTime() != 0) {
                if (System.currentTimeMillis() > onlineStatus.getData().getEndTime()) {
                    onlineStatus.getData().setState(2);
                } else if (System.currentTimeMillis() > onlineStatus.getData().getStartTime()) {
                    onlineStatus.getData().setState(1);
                } else {
                    onlineStatus.getData().setState(0);
                }
            } else {
                onlineStatus.getData().setState(2);
            }

            // The bean is cached before the post because the event is built without arguments and
            // changeOnlineStatus reads the cached bean instead.
            Constants.User.onlineStatus = onlineStatus;
            EventBus.getDefault().post(new ChangeOnlineEvent());
        }
    }


    /*
    *   设置 微课内容
    * */
    public final void setupSelfClasses(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> curriculumViews) {
        // Three courses per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvSelf.setLayoutManager(gridLayoutManager);
        // A new adapter and click listener replace the previous ones on each class-list load.
        selfClassAdapter = new SelfClassAdapter(curriculumViews);
        rvSelf.setAdapter(selfClassAdapter);
        selfClassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            trackEvent("Classroom_Home_tag_index", "自学课" + position);
            Bundle bundle = new Bundle();
            // Opens the tapped course by its id and passes its jump link as the string type.
            bundle.putInt("id", curriculumViews.get(position).getId());
            bundle.putString("type", curriculumViews.get(position).getJumpLink());
            openActivity(SelfClassActivity.class, bundle);
        });

        // The all-courses link opens the first course when the list has one; otherwise it opens
        // SelfClassActivity with no extras.
        tvWithPractice.setOnClickListener(v -> {
            trackClick("Classroom_Home_tag_all");
            if (curriculumViews != null && curriculumViews.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", curriculumViews.get(0).getId());
                bundle.putString("type", curriculumViews.get(0).getJumpLink());
                openActivity(SelfClassActivity.class, bundle);
            } else {
                openActivity(SelfClassActivity.class);
            }

        });
    }


    /*
    *  设置 免费课
    * */
    public final void setupFreeClasses(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> curriculumViews) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rvFree.setLayoutManager(gridLayoutManager);
        freeClassAdapter = new FreeClassAdapter(curriculumViews);
        rvFree.setAdapter(freeClassAdapter);
        // Unlike the self-study grid, this reads items back from the adapter and passes the
        // entry's parent as the int type.
        freeClassAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            trackEvent("Classroom_Home_tag_index", "免费课" + position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", freeClassAdapter.getItem(position).getQid());
            bundle.putInt("type", freeClassAdapter.getItem(position).getParent());
            openActivity(PublicClassActivity.class, bundle);
        });
    }

    /*
    * 设置 底部课程
    * */
    public final void setupBottomBanner(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> list) {
        // The banner and the tab pager below it are built from the same list, so banner position i
        // and tab page i refer to the same course.
        BottomBannerAdapter bottomBannerAdapter = new BottomBannerAdapter(getContext(), list);
        headBanner.setAdapter(bottomBannerAdapter);

        bottomBannerAdapter.setOnItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                trackEvent("Classroom_Home_tag_index", "督学课" + position);
                Bundle bundle = new Bundle();
                // Uses the captured list, so the id matches the page that setupSuperviseTabs
                // builds from it.
                bundle.putInt("id", list.get(position).getId());
                openActivity(SuperviseActivity.class, bundle);
            }
        });

        setupSuperviseTabs(list);
    }

    /*
    * 设置 督学课 点击tab对应的课程
    * */
    public final void setupSuperviseTabs(List<ClassListInfoBeans.DataBean.CurriculumViewsBean> list) {
        // Reloading replaces the old pages: the list is cleared and the pager's child views are
        // removed before new fragments are added.
        if (fragments.size() > 0) {
            fragments.clear();
            vpClassThree.removeAllViewsInLayout();
        }

        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titleList.add(list.get(i).getTitle());
            // Titles and fragments are added in the same loop, which keeps title i aligned with
            // page i.
            fragments.add(SuperviseFragment.newInstance(list.get(i).getId()));
        }

        // The raw cast lets the List<MvpBaseFragment> field be passed as an ArrayList; it holds
        // because fragments is created as an ArrayList.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), (ArrayList) fragments, titleList);
        vpClassThree.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the banner callback below.
        vpClassThree.setPagingEnabled(false);
        // Keeps every page alive. For example, with 4 courses, up to 4 pages on each side of the
        // current one stay created.
        vpClassThree.setOffscreenPageLimit(list.size());

        headBanner.setCallback(new BannerLayout2.scrollChangeCallback() {
            @Override
            public void onScrollChange(int position) {
                // Smoothly switches to the page at the banner's new position.
                vpClassThree.switchPage(position, true);
            }
        });

        // The loop is bounded by fragments, which has list.size() entries. Each page gets its
        // entry's supervise data, and entries without it leave their page unset.
        for (int i = 0; i < fragments.size(); i++) {
            if (list.get(i).getSuperviseView() != null) {
                ((SuperviseFragment) fragments.get(i)).setSuperviseView(list.get(i).getSuperviseView());
            }
        }
    }

    /*
    * 接收到直播状态更改通知
    *
    *  */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeOnlineStatus(ChangeOnlineEvent event) {
        // Both loops are cancelled before redrawing because updateOnlineStatus queues a new one. A
        // leftover message would make a countdown tick twice per minute.
        handler.removeMessages(1527);
        handler.removeMessages(1526);
        updateOnlineStatus(getOnlineData());
    }

    /**
     * 更新当前直播的状态
     */
    public final void updateOnlineStatus(OnlineStatusBean.DataBean onlineStatus) {

        // Does nothing for a null bean or while tvOrder is unbound.
        if (onlineStatus != null && tvOrder != null) {
            // Three outcomes. An ended class hides the order button, timer row and time. A live
            // class shows 直播中 and starts the 1527 loop. An upcoming class shows the reservation
            // label and starts the 1526 loop.
            if (onlineStatus.getEndTime() < System.currentTimeMillis()) {
                tvOrder.setVisibility(View.GONE);
                rlTimer.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvOrder.setText("已结束");
            } else {
                tvOrder.setVisibility(View.VISIBLE);
                rlTimer.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                /*如果当前时间处于直播时间之间*/
                if (onlineStatus.getStartTime() < System.currentTimeMillis()) {
                    // The live-state image is loaded from a fixed remote address.
                    ImageLoader.create(getContext()).loadImage(ivOnline, "http://images.example/image/activity/20200518/32b6382d038a4ff8a2ee2fcf96b4bb3b.gif");
                    tvOrder.setText("直播中");
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm");
                    tvTime.setText(dateFormat2.format(new Date(onlineStatus.getStartTime())));
                    tvOnlineTime.setText("正在直播中");
                    // Whole minutes left until the live class ends.
                    long liveMillisLeft = onlineStatus.getEndTime() - System.currentTimeMillis();
                    // Integer division drops leftover seconds. For example, 25 min 30 s left gives
                    // 1,530,000 / 60,000 = 25.
                    onlineMinutesLeft = (int) (liveMillisLeft / (60 * 1000));
                    // The first tick comes one minute from now.
                    handler.sendEmptyMessageDelayed(1527, 60 * 1000);
                } else {
                    ImageLoader.create(getContext()).loadImage(ivOnline, "http://images.example/image/activity/20200518/da0b28d36a184edda9ae5563a922250d.gif");
                    if (onlineStatus.isReserved()) {
                        tvOrder.setText("已预约");
                    } else {
                        tvOrder.setText("可预约");
                    }

                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm");
                    tvTime.setText(dateFormat2.format(new Date(onlineStatus.getStartTime())));

                    SimpleDateFormat dateFormatMonth = new SimpleDateFormat("dd");
                    SimpleDateFormat dateFormatTime = new SimpleDateFormat("HH");

                    // Splits the time until start by formatting it as a Date: day-of-month minus 1
                    // counts whole days, the hour field is added, and 8 is subtracted. For
                    // example, day 01, hour 10 and minute 15 give hours = 0*24 + 10 - 8 = 2.
                    Date date = new Date(onlineStatus.getStartTime() - System.currentTimeMillis());
                    int hours = (Integer.parseInt(dateFormatMonth.format(date)) - 1) * 24 + Integer.parseInt(dateFormatTime.format(date)) - 8;
                    int miniutes = date.getMinutes();
                    // Negative hours are clamped to 0, so the count can never start below the
                    // minute field.
                    if (hours < 0) {
                        hours = 0;
                    }
                    // The hours and minutes become one minute count. For example, 2h15m becomes
                    // 2*60 + 15 = 135.
                    onlineSecondsLeft = hours * 60 + miniutes;

                    // Above 60 minutes the label shows hours and minutes, for example 135 shows
                    // 2h15m. Otherwise it shows minutes only, for example 45 shows 45m.
                    if (onlineSecondsLeft > 60) {
                        tvOnlineTime.setText(hours + "h" + miniutes + "m" + "  后直播");
                    } else {
                        tvOnlineTime.setText(miniutes + "m" + "  后直播");
                    }

                    // Starts the once-a-minute countdown toward the class start.
                    handler.sendEmptyMessageDelayed(1526, 60 * 1000);
                }
            }
        }
    }

    /*
     * 直播状态即将开始或已经开始计时器
     * */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1526 counts down to the start and 1527 to the end. Each tick queues itself again one
        // minute later until its counter reaches zero.
        switch (msg.what) {
            case 1526:
                // The counter is lowered before the label is drawn. For example, 135 becomes 134,
                // which shows 2h14m.
                if (onlineSecondsLeft > 0) {
                    onlineSecondsLeft--;
                    //计算剩余直播小时或分钟
                    if (tvOnlineTime != null) {
                        int hours = onlineSecondsLeft / 60;
                        int miniutes = onlineSecondsLeft % 60;
                        String onlineStr = null;
                        if (hours > 0) {
                            onlineStr = hours + "h" + miniutes + "m" + "   后直播";
                        } else {
                            onlineStr = miniutes + "m" + "   后直播";
                        }
                        tvOnlineTime.setText(onlineStr);
                    }
                    handler.sendEmptyMessageDelayed(1526, 60 * 1000);
                } else {
                    // At zero, the cached bean is redrawn by comparing times, which queues the
                    // loop for the new state. The posted event is then delivered on this main
                    // thread, and changeOnlineStatus cancels that loop and redraws once more, so
                    // one loop remains. Constants.User.onlineStatus must be non-null here.
                    updateOnlineStatus(Constants.User.onlineStatus.getData());
                    EventBus.getDefault().post(new ChangeOnlineEvent());

                    // The start notice appears only if the user reserved this class and the app
                    // may post notifications.
                    if (NotificationsUtils.isNotificationEnabled(getContext()) && isReserved()) {
                        ShowFlowDialogUtils.showFlowDialog(this, true, getFlowDialogContent());
                    }
                }

                break;
            case 1527:
                if (onlineMinutesLeft > 0) {
                    onlineMinutesLeft--;
                    handler.sendEmptyMessageDelayed(1527, 60 * 1000);
                } else {
                    // When the end is reached, the redraw finds the end time passed and hides the
                    // order, timer and time views.
                    updateOnlineStatus(Constants.User.onlineStatus.getData());
                    EventBus.getDefault().post(new ChangeOnlineEvent());
                }
                break;
            default:
                break;
        }
    }


    /*
    * 体验预约完成
    * */
    @Override
    public void onReserveResult(BaseDataT bean) {
        // Only a "success" result marks the cached class reserved and relabels the button; any
        // other result is ignored without a message.
        if ("success".equals(bean.getResult())) {
            setReserved(true);
            tvOrder.setText("已预约");
            // Shows the confirmation form of the flow dialog, with no content text.
            ShowFlowDialogUtils.showFlowDialog(this, false, "");

            // changeOnlineStatus redraws from the cache, which now reports reserved, so the label
            // stays 已预约.
            EventBus.getDefault().post(new ChangeOnlineEvent());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed so none update views after they are destroyed. The
        // subscription made in initView also ends here.
        handler.removeMessages(1527);
        handler.removeMessages(1526);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change, whether shown or hidden, starts a refresh once ptrframe is
        // bound.
        if (ptrframe != null) {
            ptrframe.autoRefresh();
        }
    }

    /** The live class the server last reported (cached in Constants.User.onlineStatus), or null. */
    public final OnlineStatusBean.DataBean getOnlineData() {
        return Constants.User.onlineStatus == null ? null : Constants.User.onlineStatus.getData();
    }

    /** 0 before the live class, 1 while it is on, 2 after it. */
    public final int getOnlineState() {
        return getOnlineData() == null ? 2 : getOnlineData().getStatus();
    }

    public final boolean isReserved() {
        // Returns false when no live data is cached.
        return getOnlineData() != null && getOnlineData().isReserved();
    }

    public final void setReserved(boolean reserved) {
        // Writes into the cached bean, so later reads through getOnlineData see the change. Does
        // nothing when nothing is cached.
        if (getOnlineData() != null) {
            getOnlineData().setReserved(reserved);
        }
    }

    /** Opens the live room's page. */
    public final void openLive() {
        // Without a cached bean or a non-empty URL, only a toast is shown.
        if (getOnlineData() == null || TextUtils.isEmpty(getOnlineData().getUrl())) {
            showToast("未获得直播间地址");
            return;
        }
        MvpWebViewActivity.start(getContext(), getOnlineData().getUrl(), getOnlineData().getTitle(), true, true, "", "");
    }

    /** The notice shown when a reserved live class starts. */
    public final String getFlowDialogContent() {
        // Reads getOnlineData without a null check. Its only caller here runs it after isReserved
        // returned true, which means data is cached.
        return "您预约的直播课《" + getOnlineData().getTitle() + "》开始了，快来参加吧";
    }
}

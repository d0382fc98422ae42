/*
 * Shows a month of study check-ins as a seven-column grid with a streak summary above it. initData
 * sets up the header and grid and asks the presenter for the current month, and the month arrows
 * move displayMonth and displayYear and request that month again. The presenter answers through
 * showCalCard, which renders the running and total day counts, rewrites the month's status string
 * so '0' days inside a study span become '5', and passes it to fillCalendar. fillCalendar adds
 * blank cells before day one for its weekday and after the last day up to 42 cells, then hands
 * dayList to the adapter, which styles each cell by its status character.
 * Constants.User.todayStudyState drives the button label, the enabled card and the status text.
 */
package com.ellero.client.ui.my.studycal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.TextStringData;
import com.ellero.client.module.clock.CalCardBean;
import com.ellero.client.module.user.StudyCalBean;
import com.ellero.client.ui.study.studyfinish.StudyFinishActivity;
import com.ellero.client.widgets.html.HtmlTextUtils;
import com.ellero.client.widgets.html.HtmlTextView;
import com.client.ytkorean.library_base.constants.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 学习日历页面
 **/
public class StudyCalActivity extends BaseActivity<StudyCalPresenter> implements StudyCalConstract.View {

    /**
     * ButterKnife.bind in onCreate fills these fields, and the five clickable views also send taps
     * to onViewClicked.
     */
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
    @BindView(R.id.tv_study_state)
    public TextView tvStudyState;
    @BindView(R.id.tv_cumulative)
    public HtmlTextView tvCumulative;
    @BindView(R.id.mater_cal)
    public RecyclerView materCal;
    @BindView(R.id.rl_cal_my)
    public ShadowRelativeLayout rlCalMy;
    @BindView(R.id.tv_cal_study)
    public TextView tvCalStudy;
    @BindView(R.id.rl_cal_study)
    public ShadowRelativeLayout rlCalStudy;
    @BindView(R.id.iv_cal_left)
    public ImageView ivCalLeft;
    @BindView(R.id.tv_study_cal_month)
    public TextView tvStudyCalMonth;
    @BindView(R.id.iv_cal_right)
    public ImageView ivCalRight;
    @BindView(R.id.rl_cal_week)
    public LinearLayout rlCalWeek;
    @BindView(R.id.tv_cal_sign)
    public TextView tvCalSign;

    /**
     * displayMonth is 1-based (1 is January) and, with displayYear, names the month the grid shows
     * and the month showCalCard fills.
     */
    public int displayMonth;
    public int displayYear;
    /**
     * todayIndex is the zero-based day of month, so day i is today when todayIndex == i-1 and
     * todayMonth and todayYear match the month being filled.
     */
    public int todayIndex;
    public int todayMonth;
    public int todayYear;
    /**
     * Created on the first click in onViewClicked and reused to build the first-of-month timestamp
     * on each month change.
     */
    public Calendar displayCalendar;
    public StudyCalAdapter adapter;
    /**
     * The adapter is given this list, and fillCalendar refills it with 42 cells each time, since
     * at most 6 leading blanks plus 31 days is 37.
     */
    public List<StudyCalBean> dayList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_studycal;
    }

    @Override
    public StudyCalPresenter createPresenter() {
        return new StudyCalPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("学习日历");
        // When todayStudyState is 1 the button reads "continue" and rlCalMy is enabled with its
        // coloured background. Any other value gives the "go study" label and a disabled grey
        // card.
        tvCalStudy.setText(Constants.User.todayStudyState == 1 ? "继续学习" : "去学习");
        rlCalMy.setBackgroundResource(Constants.User.todayStudyState == 1?R.drawable.shape_cal_my:R.drawable.shape_cal_my_grey);
        rlCalMy.setEnabled(Constants.User.todayStudyState == 1);
        // Seven spans per row give one column per weekday, matching the Sunday-first offset from
        // firstWeekdayOffset.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        materCal.setLayoutManager(manager);
        adapter = new StudyCalAdapter();
        materCal.setAdapter(adapter);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. DAY_OF_MONTH is one-based, hence the -1 for
        // todayIndex.
        this.todayIndex = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        this.displayMonth = calendar.get(Calendar.MONTH) + 1;
        this.displayYear = (calendar.get(Calendar.YEAR));
        this.todayMonth = displayMonth;
        this.todayYear = displayYear;
        // Requests the current month by epoch milliseconds, and showCalCard later draws it using
        // displayYear and displayMonth.
        presenter.loadCalendar(calendar.getTime().getTime());
    }

    @OnClick({R.id.iv_left, R.id.rl_cal_my, R.id.rl_cal_study, R.id.iv_cal_left, R.id.iv_cal_right})
    public void onViewClicked(View view) {
        // Only the month arrows use displayCalendar, and it is created here on first need.
        if(displayCalendar == null){
            displayCalendar = Calendar.getInstance();
        }
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.rl_cal_study:
                finish();
                break;
            case R.id.rl_cal_my:
                // Checks the state again even though rlCalMy is disabled unless it is 1.
                if(Constants.User.todayStudyState == 1){
                    openActivity(StudyFinishActivity.class);
                }
                break;
            case R.id.iv_cal_left:
                // January wraps to December of the previous year; any other month just steps back
                // one.
                if(displayMonth == 1){
                    displayMonth = 12;
                    displayYear--;
                }else{
                    displayMonth--;
                }
                // dayList is emptied before a reload; fillCalendar also empties it before
                // refilling it.
                dayList.clear();
                // Calendar months are zero-based, hence displayMonth-1. Day 1 makes the request
                // the first of the month, while the time of day keeps its earlier value.
                displayCalendar.set(displayYear,displayMonth-1,1);
                presenter.loadCalendar(displayCalendar.getTime().getTime());
                break;
            case R.id.iv_cal_right:
                // Works like the left arrow in the other direction: December wraps to January of
                // the next year.
                if(displayMonth == 12){
                    displayMonth = 1;
                    displayYear++;
                }else{
                    displayMonth++;
                }
                dayList.clear();
                displayCalendar.set(displayYear,displayMonth-1,1);
                presenter.loadCalendar(displayCalendar.getTime().getTime());
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadComplete() {

    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Only a non-empty list is cleared and dropped, so an empty one stays referenced.
        if (dayList != null && dayList.size() > 0) {
            dayList.clear();
            dayList = null;
        }
        if (displayCalendar != null) {
            // Calendar.clear unsets all fields before the reference is dropped.
            displayCalendar.clear();
            displayCalendar = null;
        }
    }

    /**
     * Maps months 1 to 12 to an English name and appends four spaces and y, so (y, 3) gives
     * "March" + "    " + y. Any other month gives just the spaces and the year.
     */
    public String monthName(int y, int month) {
        String monNum = "";
        switch (month) {
            case 1:
                monNum = "January";
                break;
            case 2:
                monNum = "February";
                break;
            case 3:
                monNum = "March";
                break;
            case 4:
                monNum = "April";
                break;
            case 5:
                monNum = "May";
                break;
            case 6:
                monNum = "June";
                break;
            case 7:
                monNum = "July";
                break;
            case 8:
                monNum = "August";
                break;
            case 9:
                monNum = "September";
                break;
            case 10:
                monNum = "October";
                break;
            case 11:
                monNum = "November";
                break;
            case 12:
                monNum = "December";
                break;
            default:
                break;
        }
        return monNum+"    "+y;
    }

    /**
     * 返回当前月的天数
     */
    public static int daysInMonth(int year,int month){
        // month is 1-based. A year divisible by 4 but not by 100, or divisible by 400, starts
        // February at 29. The 31-day and 30-day cases overwrite that value, case 2 keeps it, and
        // any month outside 1 to 12 returns 0.
        int days;
        if(year%4 == 0 && year%100 != 0 || year%400 == 0){
            days = 29;
        }else{
            days = 28;
        }
        switch (month){
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
                case 2:
                    break;
            default:
                days = 0;
                break;
        }
        return days;

    }

    /**
     * 获取某月第一天是周几
     */
    public int firstWeekdayOffset(int yearNum,int monthNum){
        // monthNum is zero-based here, and fillCalendar passes month-1. DAY_OF_WEEK is 1 for
        // Sunday, so the result counts the blanks before day one in a Sunday-first row; a month
        // that starts on Wednesday (4) gives 3.
        Calendar cal = Calendar.getInstance();
        cal.set(yearNum,monthNum,1);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public void showCalCard(CalCardBean bean) {
        List<TextStringData> list = new ArrayList<>();
        // Builds one HTML line in white, with the labels at size 24, the running and total day
        // counts at size 38, and &nbsp; padding around each number.
        list.add(new TextStringData("连续打卡","#ffffff",24));
        list.add(new TextStringData("&nbsp;&nbsp;"+bean.getData().getRunningDays()+"&nbsp;&nbsp;","#ffffff",38));
        list.add(new TextStringData("天&nbsp;&nbsp;&nbsp;&nbsp;累计学习","#ffffff",24));
        list.add(new TextStringData("&nbsp;&nbsp;"+bean.getData().getClockDays()+"&nbsp;&nbsp;","#ffffff",38));
        list.add(new TextStringData("天","#ffffff",24));
        tvCumulative.setHtmlColorSize(HtmlTextUtils.buildHtml(list));
        tvStudyState.setText(Constants.User.todayStudyState == 1?"今日任务已完成":"尚未完成今日学习");
        // Holds one status character per day, and the adapter styles a cell for each of '0'
        // through '5'.
        String clockInfo = bean.getData().getMonthClockInfo();
        // first is the index of the first '1' (0 if none). last is the index of the first '3',
        // else of the last '2', else the length. two is the index of the first '2' (0 if none).
        int first = clockInfo.indexOf("1") == -1?0:clockInfo.indexOf("1");
        int last = clockInfo.indexOf("3") == -1?clockInfo.length():clockInfo.indexOf("3");
        if(last == clockInfo.length()){
            last = clockInfo.lastIndexOf("2") == -1?clockInfo.length():clockInfo.lastIndexOf("2");
        }
        int two = clockInfo.indexOf("2") == -1?0:clockInfo.indexOf("2");
        // If the string has no '1', '2' or '3', all three keep their defaults and the string is
        // used unchanged.
        if(first != 0 || last != clockInfo.length() || two != 0){
            // Each '0' from first up to, but not including, last becomes '5', the grey cell with
            // the red mark, and characters outside that range stay as they were. For "00120300":
            // first=2, last=5, and remStr "120" becomes "125", so total is "00"+"125"+"300" =
            // "00125300".
            String remStr = clockInfo.substring(first,last);
            String total;
            if(remStr.length() == clockInfo.length()){
                total = remStr.replace("0","5");
            }else{
                String subStr = remStr.replace("0","5");
                total = (first==0?"":clockInfo.substring(0,first))+subStr+(last==clockInfo.length()?"":clockInfo.substring(last,clockInfo.length()));
            }

            clockInfo = total;
        }
        char[] cal = clockInfo.toCharArray();
        // fillCalendar reads cal[i-1] for every day of the displayed month, so the string needs at
        // least that many characters.
        fillCalendar(displayYear,displayMonth,cal);
    }

    public final void fillCalendar(int year,int month,char[] cal){
        int days = daysInMonth(year,month);
        List<StudyCalBean> daysList = new ArrayList<>();
        List<StudyCalBean> offsetList = new ArrayList<>();
        for(int i=1;i<=days;i++){
            // Only today's date, in today's month and year, gets the today flag, which makes the
            // adapter show ivStudyCalLine.
            if(todayIndex == i-1 && todayMonth == month && todayYear == year){
                daysList.add(new StudyCalBean(""+i,cal[i-1],true));
            }else{
                daysList.add(new StudyCalBean(""+i,cal[i-1]));
            }
        }
        // Each leading filler cell has date "0", which the adapter shows as empty text, and state
        // '4'.
        int offset = firstWeekdayOffset(year,month-1);
        if(offset != 0){
            for(int i=0;i<offset;i++){
                offsetList.add(new StudyCalBean("0",'4'));
            }
        }
        dayList.clear();
        if(offsetList.size()>0){
            dayList.addAll(offsetList);
        }
        dayList.addAll(daysList);
        // Pads the list to 42 cells, six rows of seven. A 31-day month starting on Wednesday has 3
        // + 31 = 34 cells, so 8 trailing fillers are added.
        if(dayList.size()<42){
            int rem = 42-dayList.size();
            for(int i=1;i<=rem;i++){
                dayList.add(new StudyCalBean("0",'4'));
            }
        }

        tvStudyCalMonth.setText(monthName(year,month));
        // Hands the whole list to the adapter.
        adapter.setData(dayList);
        // Ends the loading state that loadCalendar started.
        hideLoading();
    }
}

/*
 * Static helpers that build and show the app's modal overlays: full-screen PopupWindows for
 * confirmations, loading spinners, version updates, share sheets, a permission notice, a practice
 * result card and word panels, plus SelectDialog pickers and LoadingDialog builders. Most popup
 * builders follow the same steps: inflate a layout, make a full-screen focusable window, wire
 * click listeners that dismiss it, and show it at the bottom raised by the navigation bar height,
 * usually posted to an anchor view so that the anchor is attached first. Results leave in one of
 * three ways: EventBus events (pronunciation, sex, reminder cycle, record delete, logout, share
 * finish, choice), Message codes sent to the caller's handler, or listeners the caller supplies.
 * The only shared state is wordDetailWindow, which showSelectWord uses to keep at most one
 * definition popup showing.
 */
package com.ellero.client.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.android.tu.loadingdialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.base.activity.MvpBaseActivity;
import com.ellero.client.base.fragment.MvpBaseFragment;
import com.ellero.client.common.MyApplication;
import com.ellero.client.event.ChangeUserPronEvent;
import com.ellero.client.event.ChooseComitEvent;
import com.ellero.client.event.DelRecordEvent;
import com.ellero.client.event.EditUserIconEvent;
import com.ellero.client.event.EditUserSexEvent;
import com.ellero.client.event.ExitLoginEvent;
import com.ellero.client.event.ReshowDelWordEvent;
import com.ellero.client.event.ShareFinishEvent;
import com.ellero.client.event.UserStudyRemindEvent;
import com.ellero.client.module.TextStringData;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.widgets.RatingBarView;
import com.ellero.client.widgets.html.HtmlTextUtils;
import com.ellero.client.widgets.html.HtmlTextView;
import com.ellero.client.widgets.practiceview.RecordView;
import com.ellero.client.widgets.selectDiglog.SelectDialog;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.client.ytkorean.library_base.utils.ScreenShotUtils;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.dasu.blur.DBlur;
import com.umeng.analytics.MobclickAgent;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;
import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Holds no instance state, and every method is static. Each method works on the Activity or
 * Fragment it is given, and that host must still be alive and attached when a posted show runs,
 * because its context and window are read at that moment.
 */
public class ShowPopWinowUtil {
    public static final String TAG = "ShowPopWinowUtil";
    /**
     * Holds the popup that showSelectWord built last, so that the next call can dismiss it before
     * replacing it. showSelectWord and its click listeners read and write it on the UI thread. The
     * reference is kept after dismissal until the next call overwrites it.
     */
    public static PopupWindow wordDetailWindow;
    /**
     * ShowPracticeBack compares its type argument against these two codes to choose click
     * behaviour. With any other value the click listener stays null, so the three clickable views
     * do nothing.
     */
    public static int PRACTICE_BACK_POP=289;
    public static int FINISH_STUDY_GO_PRACTICE=290;

    /**
     * Confirm callback used by several dialogs below. Each caller null-checks it before calling.
     * Most dialogs call it before dismissing, but showNumExit dismisses first and calls it
     * afterwards, so a listener can see the popup either still showing or already gone, depending
     * on the dialog.
     */
    public interface OnCommitButtonClickListener {
        void onCommitButtonClick();
    }

    /**
     * 更换用户性别
     *
     * @param activity MvpBaseActivity
     */
    public static void showEditSexDiglog(final MvpBaseActivity activity) {
        // Passes straight through to initSelectSexDiglog, which builds the picker and shows it
        // only if the activity is not finishing.
        ShowPopWinowUtil.initSelectSexDiglog(activity);
    }

    /**
     * 更换用户发音
     */
    public static void initSelectPronDiglog(final MvpBaseActivity activity) {
        // The list order is the contract with the switch below. Index 0 posts
        // ChangeUserPronEvent(1) and index 1 posts ChangeUserPronEvent(2), so reordering the
        // labels also means remapping the codes.
        List<String> datas = new ArrayList<>();
        datas.add("英音");
        datas.add("美音");
        // Uses the titled showDialog overload, which returns the SelectDialog whether or not it
        // was shown. The returned dialog is discarded here, so nothing can dismiss it from this
        // class.
        ShowPopWinowUtil.showDialog(activity, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position other than 0 or 1 matches no case and posts nothing. With this
                // two-item list such a position cannot occur.
                switch (position) {
                    case 0:
                        EventBus.getDefault().post(new ChangeUserPronEvent(1));
                        break;
                    case 1:
                        EventBus.getDefault().post(new ChangeUserPronEvent(2));
                        break;
                }
            }
        }, datas, "请选择你的发音习惯");
    }

    /**
     * 练习返回提示框
     */
    public static PopupWindow ShowPracticeBack(final MvpBaseActivity activity, final View view, int type, String title1, String title2, int jiayou, String back, String continuance, final int hId) {
        // Builds a full-screen prompt over a blurred copy of the activity and returns the window
        // before it is visible, because showing is posted to view. The type argument picks one of
        // two click behaviours, and hId is captured for the second one.
        final PopupWindow popupWindow = new PopupWindow(activity);
        // MATCH_PARENT on both axes makes the popup cover the screen, so the layout's root rl_back
        // is the area a tap lands on outside the card.
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_practice_back, null);
        popupWindow.setContentView(contentView);
        // A fully transparent drawable (alpha 0x00) adds no dimming. The blurred image set below
        // provides the backdrop instead.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The window is focusable and not outside-touchable, so key input goes to the popup. The
        // back key therefore closes the popup instead of reaching the activity.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        TextView tvBack = contentView.findViewById(R.id.tv_back);
        TextView tvContinuance = contentView.findViewById(R.id.tv_continuance);
        ImageView ivJiayou = contentView.findViewById(R.id.iv_jiayou);
        TextView tvTitle1 = contentView.findViewById(R.id.tv_title1);
        TextView tvTitle2 = contentView.findViewById(R.id.tv_title2);
        ImageView iv_pop_bg = contentView.findViewById(R.id.iv_pop_bg);
        // Blurs the activity's current content into iv_pop_bg with an alpha fade-in. The source is
        // read now, so the blur shows the screen as it was when this method was called, before the
        // popup is on top.
        DBlur.source(activity).intoTarget(iv_pop_bg).animAlpha().build().doBlur();
        // Each text and the image replace the layout's defaults only when an argument is supplied.
        // A null or empty string keeps the text defined in XML.
        if (!TextUtils.isEmpty(title1)){
            tvTitle1.setText(title1);
        }
        if (!TextUtils.isEmpty(title2)){
            tvTitle2.setText(title2);
        }
        if (!TextUtils.isEmpty(back)){
            tvBack.setText(back);
        }
        if (!TextUtils.isEmpty(continuance)){
            tvContinuance.setText(continuance);
        }
        // -1 means keep the layout's image. Any other value is used as a drawable resource id.
        if (jiayou!=-1){
            ivJiayou.setImageResource(jiayou);
        }
        // Stays null when type matches neither code, and the three setOnClickListener calls below
        // then receive null.
        View.OnClickListener onClickListener=null;
        if (type==PRACTICE_BACK_POP){
             onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // rl_back is the full-screen root, so a tap around the card only closes
                        // the popup and the activity stays open.
                        case R.id.rl_back:
                            popupWindow.dismiss();
                            break;
                        case R.id.tv_back:
                            // Logs the exit analytics event, then dismisses before finishing. The
                            // popup is removed while the activity's window still exists, so no
                            // window is left behind when the activity finishes.
                            MobclickAgent.onEvent(activity, "fiftysound_testing_exit");
                            popupWindow.dismiss();
                            activity.finish();
                            break;
                        case R.id.tv_continuance:
                            popupWindow.dismiss();
                            break;
                    }
                }
            };
        }else if (type==FINISH_STUDY_GO_PRACTICE){
            //学完去练 弹出
            // 处理一下title1的颜色和样式
            String s1 = title1.substring(0, title1.indexOf("学完") + 2);
            String s2 = title1.substring(title1.indexOf("学完") + 2);

            // Each half is wrapped in its own Spannable with a ForegroundColorSpan over its full
            // length. Appending both to one builder keeps the spans, so tvTitle1 shows grey text
            // (#585656) followed by pink text (#fc6c9a).
            SpannableStringBuilder style = new SpannableStringBuilder();
            Spannable span1 = Spannable.Factory.getInstance().newSpannable(s1);
            Spannable span2 = Spannable.Factory.getInstance().newSpannable(s2);
            span1.setSpan(new ForegroundColorSpan(Color.parseColor("#585656")), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span2.setSpan(new ForegroundColorSpan(Color.parseColor("#fc6c9a")), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.append(span1);
            style.append(span2);
            tvTitle1.setText(style);
            // Forces title2 to the same grey as the first half of title1, overriding whatever
            // colour the layout gives it.
            tvTitle2.setTextColor(Color.parseColor("#585656"));
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.rl_back:
                            popupWindow.dismiss();
                            break;
                        case R.id.tv_back:
                            MobclickAgent.onEvent(activity, "fiftysound_study_dialog_lateron");
                            popupWindow.dismiss();
                            activity.finish();
                            break;
                        case R.id.tv_continuance:
                            // The confirm choice logs its analytics event and closes the popup
                            // without finishing the activity, unlike the tv_back case above.
                            MobclickAgent.onEvent(activity, "fiftysound_study_dialog_ok");
                            Bundle bundle = new Bundle();
                            bundle.putInt("lineId", hId);
                            popupWindow.dismiss();
                            break;
                    }
                }
            };
        }

        // One listener serves all three views and tells them apart by view id in its switch. Ids
        // not listed there fall through without action.
        tvBack.setOnClickListener(onClickListener);
        tvContinuance.setOnClickListener(onClickListener);
        rlBack.setOnClickListener(onClickListener);
        // Showing is posted to view so that it runs after the anchor is attached and has a window
        // token. Calling showAtLocation with an unattached anchor fails with a bad-token error.
        // The returned popup is therefore not yet showing when the caller receives it.
        view.post(new Runnable() {
            @Override
            public void run() {
                // With BOTTOM gravity, the y offset is measured up from the bottom edge. Passing
                // the navigation bar height keeps the popup's bottom above that bar.
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindow;
    }

    /**
     * 显示遮罩层
     */
    public static PopupWindow ShowLoadView(final MvpBaseActivity activity, final View view) {
        // Full-screen loading overlay with a RotateLoading spinner on a transparent backdrop. The
        // caller keeps the returned window to dismiss it when the work finishes. A tap on the
        // backdrop also closes it.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_load, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        // Tapping the backdrop stops the spinner before dismissing, so its animation is not left
        // running on a view that is no longer shown.
        final RotateLoading rotateloading = contentView.findViewById(R.id.rotateloading);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateloading.stop();
                popupWindow.dismiss();
            }
        });
        // The spinner starts before the posted show, so it is already turning on the first frame
        // the user sees.
        rotateloading.start();
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 显示遮罩层
     */
    public static PopupWindow ShowLoadView(final MvpBaseActivity activity, final View view, String loadings) {
        // Same overlay as the two-argument form, with loadings written into tv_load. A null string
        // is passed straight to setText, which shows empty text.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_load, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tv_load = contentView.findViewById(R.id.tv_load);
        final RotateLoading rotateloading = contentView.findViewById(R.id.rotateloading);
        tv_load.setText(loadings);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateloading.stop();
                popupWindow.dismiss();
            }
        });
        rotateloading.start();
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 显示遮罩层
     */
    public static void ShowLoadView(final MvpBaseFragment fragment) {
        // Fragment version. It returns nothing and shows at once instead of posting, so only a tap
        // on the backdrop (which stops the spinner) or the back key can close it.
        // fragment.getContext() must be non-null, so the fragment has to be attached.
        final PopupWindow popupWindow = new PopupWindow(fragment.getContext());
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_popupwindow_load, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final RotateLoading rotateloading = contentView.findViewById(R.id.rotateloading);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateloading.stop();
                popupWindow.dismiss();
            }
        });
        rotateloading.start();
        // Anchors on a freshly inflated activity_main view rather than a view the fragment owns,
        // with BOTTOM gravity raised by the navigation bar height of the fragment's context.
        popupWindow.showAtLocation(LayoutInflater.from(fragment.getContext()).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getContext()));
    }

    /**
     * 显示帮助界面
     */
    public static PopupWindow showGuide(final MvpBaseActivity activity, final View view) {
        // Help overlay shown centred on a dimmed backdrop. The backdrop tap is the only place this
        // method records that the guide was seen.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_guide, null);
        popupWindow.setContentView(contentView);
        // 0x66000000 is black at alpha 0x66 (102 of 255), about 40% opacity, which dims the screen
        // behind the guide.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // studyNewGuide is stored as 1 before dismissing, and only on this tap. Dismissing
                // the returned window from elsewhere, or closing with the back key, does not write
                // the flag.
                SharedPreferenceUtil.put(activity, "studyNewGuide", 1);
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                // This show checks both isFinishing and isDestroyed, because the posted runnable
                // can run after the activity has started closing, when it no longer has a usable
                // window for the popup.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
                }
            }
        });

        return popupWindow;
    }

    /**
     * Prompt with close and start actions shown centred. Start calls the optional listener before
     * dismissing, so the listener runs while the popup is still on screen. Close and backdrop only
     * dismiss.
     */
    public static PopupWindow showLinkPte(final MvpBaseActivity activity, final View view, final ShowPopWinowUtil.OnCommitButtonClickListener commitButtonClickListener) {
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_linkpte, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        TextView tvClose = contentView.findViewById(R.id.tv_close);
        TextView tvStart = contentView.findViewById(R.id.tv_start);
        // The close text and the backdrop both just dismiss. Neither calls
        // commitButtonClickListener.
        tvClose.setOnClickListener(v -> popupWindow.dismiss());
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tvStart.setOnClickListener(v -> {
            if (commitButtonClickListener!=null){
                commitButtonClickListener.onCommitButtonClick();
            }
            popupWindow.dismiss();
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                // Only isFinishing is checked here, not isDestroyed as in showGuide.
                if (!activity.isFinishing()) {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
                }

            }
        });

        return popupWindow;
    }

    /**
     * 退出登录确认框
     */
    public static PopupWindow ShowLoginOutDialog(final MvpBaseFragment fragment, final View view, String title, String left, String right) {
        // Logout confirmation for a fragment. The left text cancels, and the right text posts
        // ExitLoginEvent and closes. The logout itself is left to whoever subscribes to that
        // event.
        final PopupWindow popupWindow = new PopupWindow(fragment.getContext());
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        // 0x99000000 is black at alpha 0x99 (153 of 255), about 60% opacity. That is darker than
        // the 0x66 used by most other confirm dialogs here.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        // Title and button labels come straight from the arguments with no fallback. A null string
        // shows empty text, unlike ShowPracticeBack, which keeps the layout's text.
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting happens before dismissal. Subscribers in EventBus's default POSTING mode
                // run synchronously inside this click, while the popup is still showing.
                EventBus.getDefault().post(new ExitLoginEvent());
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                // fragment.getContext() is read inside the posted runnable, so the fragment must
                // still be attached when the show runs.
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getContext()));
            }
        });

        return popupWindow;
    }

    /**
     * 退出登录确认框
     */
    public static PopupWindow ShowLoginOutDialog(final MvpBaseActivity activity, final View view, String title, String left, String right) {
        // Activity version of the same logout dialog. It uses the activity as context and posts
        // the same ExitLoginEvent from the right button.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ExitLoginEvent());
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 显示选择按钮
     * @param view
     */
    public static PopupWindow ShowChooseDialog(Object activity, final View view, String title, String left, String right, final int type) {
        // Takes an Object and derives a Context from it: an MvpBaseActivity is used directly, and
        // an MvpBaseFragment gives its getContext(). Any other type, or null, leaves context null,
        // so callers are expected to pass one of those two.
        final Context context;
        if (activity instanceof MvpBaseActivity){
            context = (MvpBaseActivity)activity;
        }else if (activity instanceof MvpBaseFragment){
            context = ((MvpBaseFragment)activity).getContext();
        }else {
            context = null;
        }
        final PopupWindow popupWindow = new PopupWindow(context);

        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        // Dims with 0x66000000, about 40% black, the same as the other style10 confirm dialogs
        // except the logout ones.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The right button posts the caller's type inside a ChooseComitEvent. Subscribers
                // can use it to tell apart dialogs raised for different choices, and then the
                // popup closes.
                EventBus.getDefault().post(new ChooseComitEvent(type));
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(context));
            }
        });
        return popupWindow;
    }

    /**
     * 显示选择按钮，确认按钮由调用方处理
     * @param view
     */
    public static PopupWindow ShowChooseDialog(Object activity, final View view, String title, String left, String right, View.OnClickListener listener) {
        // Same dialog and context rules as the overload above, but the right button runs the
        // caller's listener as-is and nothing here dismisses the popup on that tap. To close it on
        // confirm, the listener must dismiss the returned window itself.
        final Context context;
        if (activity instanceof MvpBaseActivity){
            context = (MvpBaseActivity)activity;
        }else if (activity instanceof MvpBaseFragment){
            context = ((MvpBaseFragment)activity).getContext();
        }else {
            context = null;
        }
        final PopupWindow popupWindow = new PopupWindow(context);

        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Installed unchanged. Passing null leaves the right button without an action.
        tvRight.setOnClickListener(listener);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(context));
            }
        });
        return popupWindow;
    }

    /**
     * 版本更新弹框
     */
    public static PopupWindow ShowVersionUpdate(final MvpBaseActivity activity, final View view, String content, final boolean isCancel) {
        // A cancelable popup is focusable, so the back key closes it rather than the screen
        // underneath; a forced update's popup leaves the back key to that screen.
        View contentView = ((LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popupwindow_versionupdate, null);
        // The content view is made focusable, also in touch mode, so it can hold focus and receive
        // the back key through the OnKeyListener below.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // The constructor takes the view and both sizes, which replaces the separate
        // setContentView, setWidth and setHeight calls used elsewhere.
        final PopupWindow popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(isCancel);
        popupWindow.setOutsideTouchable(false);
        // 返回键只在允许取消时关闭弹框，且总是被消费
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener fires for both the down and the up event of the back key. A second
                // dismiss on a popup that is no longer showing has no effect. Keys other than back
                // return false and continue through normal dispatch.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isCancel) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        // Transparent background for the activity version; the fragment version below dims at
        // 0x66.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_update_content = contentView.findViewById(R.id.tv_update_content);
        TextView tv_update_download = contentView.findViewById(R.id.tv_update_download);
        tv_update_content.setText(content);
        tv_update_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A forced update (isCancel false) hides the close icon, which leaves download as the only
        // visible action.
        if (!isCancel) {
            iv_close.setVisibility(View.GONE);
        }
        // In a forced update, a backdrop tap does nothing. In a cancelable one it sends 191029 to
        // the activity's handler and closes, the same as the close icon.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    // Message.obtain takes a pooled Message with what 191029 aimed at
                    // activity.handler. sendToTarget queues it, so the handler reacts after this
                    // click returns, on that handler's thread.
                    Message.obtain(activity.handler, 191029).sendToTarget();
                    popupWindow.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message.obtain(activity.handler, 191029).sendToTarget();
                popupWindow.dismiss();
            }
        });
        tv_update_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download sends 191030 and leaves the popup open. A forced update therefore stays
                // on screen while the handler acts on the download.
                Message.obtain(activity.handler, 191030).sendToTarget();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindow;
    }

    /**
     * 版本更新弹框
     */
    public static PopupWindow ShowVersionUpdate(final MvpBaseFragment fragment, final View view, String content, final boolean isCancel) {
        // fragment.getActivity() must be non-null. The inflater comes from the application
        // context, so the layout is themed by the app theme rather than the activity's theme.
        View contentView = ((LayoutInflater) fragment.getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popupwindow_versionupdate, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        final PopupWindow popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(isCancel);
        popupWindow.setOutsideTouchable(false);
        // 返回键只在允许取消时关闭弹框，且总是被消费
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isCancel) {
                        popupWindow.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        // Dims at 0x66000000 (about 40% black), unlike the transparent background of the activity
        // version.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_update_content = contentView.findViewById(R.id.tv_update_content);
        TextView tv_update_download = contentView.findViewById(R.id.tv_update_download);
        tv_update_content.setText(content);
        tv_update_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!isCancel) {
            iv_close.setVisibility(View.GONE);
        }
        // Unlike the activity version, the backdrop and the close icon only dismiss here and send
        // nothing to fragment.handler.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCancel) {
                    popupWindow.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_update_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download sends 191030 to the fragment's handler and then closes the popup, even
                // in a forced update, whereas the activity version leaves it showing.
                Message.obtain(fragment.handler, 191030).sendToTarget();
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getContext()));
            }
        });
        return popupWindow;
    }

    /**
     * 更换用户性别  弹出框
     */
    public static void initSelectSexDiglog(final MvpBaseActivity activity) {
        // Index 0 posts EditUserSexEvent(2) and index 1 posts EditUserSexEvent(1). The codes do
        // not follow list order, so keep each label with its code when reordering.
        List<String> datas = new ArrayList<>();
        datas.add("女生");
        datas.add("男生");
        ShowPopWinowUtil.showDialog(activity, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        EventBus.getDefault().post(new EditUserSexEvent(2));
                        break;
                    case 1:
                        EventBus.getDefault().post(new EditUserSexEvent(1));
                        break;
                }
            }
        }, datas, "请选择你的性别");
    }

    /**
     * Entry point that passes straight through to the untitled camera-or-gallery picker built in
     * initSelectDiglog.
     */
    public static void showTakePhoto(final MvpBaseActivity activity) {
        ShowPopWinowUtil.initSelectDiglog(activity);
    }

    /**
     * 拍照选择头像
     */
    public static void takePhotos(Context context) {
        // GalleryFinal is configured again on every call from a new ImagePickerUtils before the
        // camera opens. If a photo comes back, only the first one's path is sent out in
        // EditUserIconEvent.
        ImagePickerUtils imagePickerUtils = new ImagePickerUtils();
        GalleryFinal.init(imagePickerUtils.initImagePicker(context));
        GalleryFinal.openCamera(2, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // A null or empty result posts nothing, and the failure callback is empty, so a
                // failed capture leaves the avatar unchanged with no message.
                if (resultList != null && resultList.size() > 0)
                    EventBus.getDefault().post(new EditUserIconEvent(resultList.get(0).getPhotoPath()));
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    /**
     * One-item delete picker with a title, tinted with Color.rgb(255, 113, 109) through the
     * five-argument showDialog. Choosing the item posts DelRecordEvent carrying the recordId
     * captured here.
     */
    public static void initSelectDelDiglog(final MvpBaseActivity activity,int recordId) {
        List<String> datas = new ArrayList<>();
        datas.add("删除");
        ShowPopWinowUtil.showDialog(activity, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        EventBus.getDefault().post(new DelRecordEvent(recordId));
                        break;
                }
            }
        }, datas, "是否确认删除该条录音", Color.rgb(255, 113, 109));
    }

    public static void showDelRecordDiglog(final MvpBaseActivity activity,int recordId) {
        // Passes straight through to initSelectDelDiglog with the same activity and record id.
        ShowPopWinowUtil.initSelectDelDiglog(activity,recordId);
    }

    /**
     * 从相册选择头像
     */
    public static void pickPhotos(Context context) {
        // Gallery counterpart of takePhotos. It uses the same fresh GalleryFinal setup and the
        // same EditUserIconEvent, and takes only the first photo in the result list.
        ImagePickerUtils imagePickerUtils = new ImagePickerUtils();
        GalleryFinal.init(imagePickerUtils.initImagePicker(context));
        GalleryFinal.openGalleryMuti(1, 1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                if (resultList != null && resultList.size() > 0)
                    EventBus.getDefault().post(new EditUserIconEvent(resultList.get(0).getPhotoPath()));
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });
    }

    /**
     * Untitled picker. Index 0 opens the camera through takePhotos and index 1 the gallery through
     * pickPhotos. Both paths end in the same EditUserIconEvent.
     */
    public static void initSelectDiglog(final MvpBaseActivity activity) {
        List<String> datas = new ArrayList<>();
        datas.add("拍照");
        datas.add("相册");
        ShowPopWinowUtil.showDialog(activity, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        ShowPopWinowUtil.takePhotos(activity);
                        break;
                    case 1:
                        ShowPopWinowUtil.pickPhotos(activity);
                        break;
                }
            }
        }, datas);
    }

    /**
     * 加载dialog
     */
    public static LoadingDialog initDialog(MvpBaseActivity activity) {
        // Builds a LoadingDialog that can be cancelled by back or by an outside tap, and returns
        // it without showing it, so the caller must call show. The message defaults to
        // "Loading....".
        LoadingDialog loadingDialog = new LoadingDialog.Builder(activity)
                .setMessage("Loading....")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        // A dim amount of 0 removes the dark layer normally drawn behind a dialog window, so the
        // screen behind stays at full brightness.
        loadingDialog.getWindow().setDimAmount(0f);
        return loadingDialog;
    }

    /**
     * 加载dialog
     */
    public static LoadingDialog initDialog(MvpBaseActivity activity,String text) {
        // Same as the one-argument form, with the caller's text as the message.
        LoadingDialog loadingDialog = new LoadingDialog.Builder(activity)
                .setMessage(text)
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.getWindow().setDimAmount(0f);
        return loadingDialog;
    }

    /**
     * 加载dialog
     */
    public static LoadingDialog initDialogNew(MvpBaseFragment fragment) {
        // Fragment form built on fragment.getActivity(), which must be non-null when this is
        // called.
        LoadingDialog loadingDialog = new LoadingDialog.Builder(fragment.getActivity())
                .setMessage("Loading....")
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.getWindow().setDimAmount(0f);
        return loadingDialog;
    }

    /**
     * 加载dialog
     */
    public static LoadingDialog initDialogNew(MvpBaseFragment fragment,String text) {
        // Fragment form with a custom message. It also needs an attached fragment for
        // getActivity().
        LoadingDialog loadingDialog = new LoadingDialog.Builder(fragment.getActivity())
                .setMessage(text)
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        loadingDialog.getWindow().setDimAmount(0f);
        return loadingDialog;
    }

    /**
     * Calls show() only while the activity is not finishing, so no dialog window is attached to an
     * activity that is closing. The dialog is returned either way, so a caller may receive one
     * that was never shown.
     */
    public static SelectDialog showDialog(MvpBaseActivity context, SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 带标题的选择dialog
     */
    public static SelectDialog showDialog(MvpBaseActivity context, SelectDialog.SelectDialogListener listener, List<String> names, String title) {
        // Titled overload; otherwise it behaves like the untitled one, including the isFinishing
        // guard.
        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle,
                listener, names, title);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 带标题和颜色的选择dialog
     */
    public static SelectDialog showDialog(MvpBaseActivity context, SelectDialog.SelectDialogListener listener, List<String> names, String title, int color) {
        // Overload that also passes a colour int through to SelectDialog, used by the delete
        // picker for its tint.
        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle,
                listener, names, title, color);
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 普通 dialog
     */
    public static SelectDialog showDialog(MvpBaseFragment context, SelectDialog.SelectDialogListener listener, List<String> names) {
        // Fragment overload. getActivity() is called twice and must be non-null both times.
        SelectDialog dialog = new SelectDialog(context.getActivity(), R.style.transparentFrameWindowStyle,
                listener, names);
        if (!context.getActivity().isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    //分享图片
    public static void showSharePic(final MvpBaseActivity activity, final Bitmap bitmap) {
        // Image share sheet for an MvpBaseActivity. The bitmap goes to QQShareUtils as a file
        // saved to the gallery, or to WxShareUtil.sharePicToWx. Every row closes the sheet whether
        // or not the target app is installed, and no ShareFinishEvent is posted.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);

        // The copy and browser rows are hidden unconditionally for an image share, whatever
        // hideWebShare holds.
        rl_copy.setVisibility(View.GONE);
        rl_net.setVisibility(View.GONE);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        // A single listener closes the sheet from both the cancel text and the backdrop.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);

        // Shown immediately on an inflated activity_main anchor instead of posted. The share
        // listeners are set after showAtLocation, which still works because taps are delivered on
        // the main thread only after this method returns.
        popupWindowPic.showAtLocation(LayoutInflater.from(activity).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ client is checked before anything is saved. If it is missing, a toast is
                // shown instead, and the sheet closes in both cases.
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        // getApplicationInfo on the app's own package supplies the label sent as
                        // appName. A NameNotFoundException is only printed, and the sheet still
                        // closes afterwards.
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        // req_type 5 is sent together with imageLocalUrl. The bitmap is first
                        // written to the gallery by ScreenShotUtils, and the returned path is what
                        // QQShareUtils receives.
                        params.putInt("req_type", 5);
                        params.putString("imageLocalUrl", ScreenShotUtils.saveImageToGallerygetPath(activity, bitmap));
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        // MajiaUtils.isDebug() chooses which of two download pages is sent as
                        // share_to_qq_ark_info.
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    // The int handed to sharePicToWx depends on the row: 2 for rl_wechat and 1 for
                    // rl_circle.
                    WxShareUtil.sharePicToWx(2, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    // Same install check as the rl_wechat row, with 1 passed instead of 2.
                    WxShareUtil.sharePicToWx(1, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
    }

    //分享图片
    public static void showSharePic(final BaseActivity activity, final Bitmap bitmap, final int type) {
        // Image share sheet for a plain BaseActivity with the same rows as the MvpBaseActivity
        // version. Every exit (cancel, backdrop or any share row) posts ShareFinishEvent before
        // dismissing, so subscribers learn the sheet is finished whatever the user picked.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);

        rl_copy.setVisibility(View.GONE);
        rl_net.setVisibility(View.GONE);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        // Cancel and backdrop post ShareFinishEvent too, so a subscriber cannot tell a cancel from
        // a share by the event alone.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);

        popupWindowPic.showAtLocation(LayoutInflater.from(activity).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putInt("req_type", 5);
                        params.putString("imageLocalUrl", ScreenShotUtils.saveImageToGallerygetPath(activity, bitmap));
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                // Posted even when the app is missing or the request fails, right before the sheet
                // closes.
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.sharePicToWx(2, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.sharePicToWx(1, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
    }

    //分享图片
    public static void showSharePic(final MvpBaseFragment fragment, final Bitmap bitmap, final int type) {
        // Fragment version of the image sheet. Install checks, saving and showToast use the
        // fragment or its getContext(), and the package manager comes from getActivity(). Both
        // must be non-null when a row is tapped. No ShareFinishEvent is posted here.
        final PopupWindow popupWindowPic = new PopupWindow(fragment.getContext());
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);

        rl_copy.setVisibility(View.GONE);
        rl_net.setVisibility(View.GONE);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);

        // Anchored on an inflated activity_main view. The navigation bar height is measured with
        // the fragment's activity.
        popupWindowPic.showAtLocation(LayoutInflater.from(fragment.getContext()).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getActivity()));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's context is read at tap time, so a tap after the fragment detaches
                // would have no context to check with.
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(fragment.getContext())) {
                    PackageManager pm = fragment.getActivity().getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(fragment.getActivity().getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putInt("req_type", 5);
                        params.putString("imageLocalUrl", ScreenShotUtils.saveImageToGallerygetPath(fragment.getContext(), bitmap));
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        // QQShareUtils receives the fragment itself rather than its activity.
                        QQShareUtils.ShareToQQ(fragment, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(fragment.getContext())) {
                    WxShareUtil.sharePicToWx(2, bitmap);
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(fragment.getContext())) {
                    WxShareUtil.sharePicToWx(1, bitmap);
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
    }

    //分享链接，附带删除录音入口
    public static void showShareLinkAndMore(final MvpBaseActivity activity, final String path, final String title, final String uurl, final int id) {
        // Link share sheet from the _plus layout, which adds a delete row. path is the link
        // target, title the heading and uurl the summary text. id is the record id forwarded to
        // the delete picker.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23_plus, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        RelativeLayout rl_del = contentView.findViewById(R.id.rl_del);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);
        // Cancel and backdrop only close; unlike the BaseActivity sheets, nothing is posted.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);
        // Only hideWebShare can hide the browser row here. The copy row always stays visible.
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }

        // Delete opens the record-delete picker and then closes this sheet. The picker is a
        // separate Dialog, so it stays up after the sheet goes away.
        rl_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelRecordDiglog(activity, id);
                popupWindowPic.dismiss();
            }
        });
        // Shown at once on an inflated activity_main anchor, like the other share sheets, before
        // the row listeners below are attached.
        popupWindowPic.showAtLocation(LayoutInflater.from(activity).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        // For a link share the QQ bundle carries title, targetUrl = path, summary
                        // = uurl and an image URL chosen by MajiaUtils.isDebug(), instead of the
                        // local file used by the image sheets.
                        params.putString("title", title);
                        params.putString("targetUrl", path);
                        params.putString("imageUrl", MajiaUtils.isDebug() ? "http://cdn.brand-a.example/image/activity/share.png" : "http://res.brand-b.example/image/share.png");
                        params.putString("summary", uurl);
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    // Link share through WxShareUtil.shareUrl with R.mipmap.h5img as the image
                    // resource and an empty last argument.
                    WxShareUtil.shareUrl(activity, title, uurl, path, R.mipmap.h5img, "");
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    // The rl_circle row uses the shorter shareUrl overload with 2 as its last
                    // argument.
                    WxShareUtil.shareUrl(activity, title, uurl, path, 2);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        rl_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse accepts any string. The ACTION_VIEW intent opens whichever app handles
                // that URI, and startActivity throws ActivityNotFoundException if no app does.
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                popupWindowPic.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the raw path to the clipboard through
                // android.content.ClipboardManager.setText, then shows a toast and closes.
                ClipboardManager cmbPasteCard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmbPasteCard.setText(path);
                activity.showToast("复制成功，可以发给朋友们了");
                popupWindowPic.dismiss();
            }
        });
    }

    //分享链接
    public static void showShareLink(final MvpBaseFragment fragment, final String path, final String title, final String uurl, final int img) {
        // Fragment link sheet. img selects the image resource for the rl_wechat share, and the QQ
        // bundle here has no imageUrl, unlike the activity link sheets.
        final PopupWindow popupWindowPic = new PopupWindow(fragment.getContext());
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        // Here the inflated layout is named view. It is the popup's content, not the anchor, which
        // is the inflated activity_main below.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(view);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = view.findViewById(R.id.rl_wechat);
        View shareQQ = view.findViewById(R.id.rl_qq);
        View shareCircle = view.findViewById(R.id.rl_circle);
        View rl_net = view.findViewById(R.id.rl_net);
        View rl_copy = view.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = view.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = view.findViewById(R.id.test_share_back);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);

        popupWindowPic.showAtLocation(LayoutInflater.from(fragment.getContext()).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getActivity()));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(fragment.getContext())) {
                    PackageManager pm = fragment.getActivity().getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(fragment.getActivity().getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString("targetUrl", path);
                        // The QQ bundle has title, targetUrl and summary, but no imageUrl key.
                        params.putString("summary", uurl);
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(fragment, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(fragment.getContext())) {
                    // A resource id of 0 means none was given. For example, img = 0 shares with
                    // R.mipmap.h5img, while any other id is passed unchanged.
                    if (img != 0) {
                        WxShareUtil.shareUrl(fragment.getActivity(), title, uurl, path, img, "");
                    } else {
                        WxShareUtil.shareUrl(fragment.getActivity(), title, uurl, path, R.mipmap.h5img, "");
                    }
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(fragment.getContext())) {
                    WxShareUtil.shareUrl(fragment.getActivity(), title, uurl, path, 2);
                } else {
                    fragment.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        rl_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Launched through fragment.startActivity, so the fragment must be attached when
                // the row is tapped.
                fragment.startActivity(intent);
                popupWindowPic.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is taken from the activity's application context, which
                // needs getActivity() to be non-null.
                ClipboardManager cmbPasteCard = (ClipboardManager) fragment.getActivity().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmbPasteCard.setText(path);
                fragment.showToast("复制成功，可以发给朋友们了");
                popupWindowPic.dismiss();
            }
        });
    }

    //分享链接
    public static void showShareLink(final MvpBaseActivity activity, final String path, final String title, final String uurl) {
        // Activity link sheet with a fixed R.mipmap.h5img image. Both the copy and browser rows
        // stay available unless hideWebShare hides the browser row.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);
        // The browser row is hidden only when BaseApplication.hideWebShare is true; otherwise it
        // keeps the layout's visibility.
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        popupWindowPic.showAtLocation(LayoutInflater.from(activity).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString("targetUrl", path);
                        params.putString("imageUrl", MajiaUtils.isDebug() ? "http://cdn.brand-a.example/image/activity/share.png" : "http://res.brand-b.example/image/share.png");
                        params.putString("summary", uurl);
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.shareUrl(activity, title, uurl, path, R.mipmap.h5img, "");
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.shareUrl(activity, title, uurl, path, 2);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        rl_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                popupWindowPic.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmbPasteCard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmbPasteCard.setText(path);
                activity.showToast("复制成功，可以发给朋友们了");
                popupWindowPic.dismiss();
            }
        });
    }

    //分享链接
    public static void showShareLink(final BaseActivity activity, final String path, final String title, final String uurl, final int drawAble) {
        // BaseActivity link sheet. drawAble is passed unchanged as the image resource for the
        // rl_wechat share, with no fallback for 0, unlike the fragment version.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);
        popupWindowPic.showAtLocation(LayoutInflater.from(activity).inflate(R.layout.activity_main, null), Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString("targetUrl", path);
                        params.putString("imageUrl", MajiaUtils.isDebug() ? "http://cdn.brand-a.example/image/activity/share.png" : "http://res.brand-b.example/image/share.png");
                        params.putString("summary", uurl);
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    // drawAble is used as given here; the rl_circle row below still uses the
                    // overload with 2.
                    WxShareUtil.shareUrl(activity, title, uurl, path, drawAble, "");
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.shareUrl(activity, title, uurl, path, 2);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        rl_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                popupWindowPic.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmbPasteCard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmbPasteCard.setText(path);
                activity.showToast("复制成功，可以发给朋友们了");
                popupWindowPic.dismiss();
            }
        });
    }


    //分享链接，不显示弹框，按类型直接分享
    public static void showShareLink(final BaseActivity activity, final String path, final String title, final String uurl, final int type, final int drawAble) {
        // Builds the same link sheet as the other overloads and also performs one share straight
        // away, chosen by type. The row listeners repeat that dispatch, each with an install check
        // first.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style23, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View rl_net = contentView.findViewById(R.id.rl_net);
        View rl_copy = contentView.findViewById(R.id.rl_copy);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);
        if (BaseApplication.hideWebShare) {
            rl_net.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };
        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);
        //根据不同的类型去分享一次
        if (type == 1) {
            // type 1 sends a QQ link share with title, path as targetUrl, uurl as summary, and the
            // image and download page picked by isDebug(). A NameNotFoundException is only
            // printed.
            PackageManager pm = activity.getPackageManager();
            ApplicationInfo ai = null;
            try {
                ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                Bundle params = new Bundle();
                params.putString("title", title);
                params.putString("targetUrl", path);
                params.putString("imageUrl", MajiaUtils.isDebug() ? "http://cdn.brand-a.example/image/activity/share.png" : "http://res.brand-b.example/image/share.png");
                params.putString("summary", uurl);
                String appName = ai.loadLabel(pm).toString();
                params.putString("appName", appName);
                params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                QQShareUtils.ShareToQQ(activity, params);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else if (type == 2) {
            // type 2 uses the shareUrl overload with the h5img resource, and type 3 uses the
            // overload with 2, mirroring the rl_wechat and rl_circle rows.
            WxShareUtil.shareUrl(activity, title, uurl, path, R.mipmap.h5img, "");
        } else if (type == 3) {
            WxShareUtil.shareUrl(activity, title, uurl, path, 2);
        } else if (type == 4) {
            // type 4 opens path with ACTION_VIEW, which throws if no app can handle it.
            Uri uri = Uri.parse(path);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else if (type == 5) {
            // type 5 copies path and shows a toast. A type outside 1 to 5 triggers no share at
            // this step.
            ClipboardManager cmbPasteCard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmbPasteCard.setText(path);
            activity.showToast("复制成功，可以发给朋友们了");
        }
        // Row taps repeat the same five actions, but each share row first checks that the target
        // app is installed.
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putString("title", title);
                        params.putString("targetUrl", path);
                        params.putString("imageUrl", MajiaUtils.isDebug() ? "http://cdn.brand-a.example/image/activity/share.png" : "http://res.brand-b.example/image/share.png");
                        params.putString("summary", uurl);
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.shareUrl(activity, title, uurl, path, R.mipmap.h5img, "");
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.shareUrl(activity, title, uurl, path, 2);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                popupWindowPic.dismiss();
            }
        });
        rl_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(path);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                popupWindowPic.dismiss();
            }
        });
        rl_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmbPasteCard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmbPasteCard.setText(path);
                activity.showToast("复制成功，可以发给朋友们了");
                popupWindowPic.dismiss();
            }
        });
    }

    //分享图片
    public static void showNewSharePic(final BaseActivity activity, final View baseview, final Bitmap bitmap) {
        // Image share sheet from layout_popupwindow_share with an extra save-picture row, posted
        // to baseview and centred. The three share rows post ShareFinishEvent before closing,
        // while save, cancel and backdrop only close.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_share, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x33000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        View shareWechat = contentView.findViewById(R.id.rl_wechat);
        View shareQQ = contentView.findViewById(R.id.rl_qq);
        View shareCircle = contentView.findViewById(R.id.rl_circle);
        View sharePicture = contentView.findViewById(R.id.rl_pic);
        TextView tv_cancel12 = contentView.findViewById(R.id.tv_cancel);
        RelativeLayout test_share_back = contentView.findViewById(R.id.test_share_back);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
            }
        };

        tv_cancel12.setOnClickListener(onClickListener);
        test_share_back.setOnClickListener(onClickListener);
        // The save row writes the bitmap to the gallery through ScreenShotUtils and closes without
        // posting ShareFinishEvent.
        sharePicture.setOnClickListener(v -> {
            ScreenShotUtils.saveImageToGallery(activity, bitmap);
            popupWindowPic.dismiss();
        });
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                    PackageManager pm = activity.getPackageManager();
                    ApplicationInfo ai = null;
                    try {
                        ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                        Bundle params = new Bundle();
                        params.putInt("req_type", 5);
                        params.putString("imageLocalUrl", ScreenShotUtils.saveImageToGallerygetPath(activity, bitmap));
                        String appName = ai.loadLabel(pm).toString();
                        params.putString("appName", appName);
                        params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                        QQShareUtils.ShareToQQ(activity, params);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                // Posted whether or not QQ was available or the request succeeded, then the sheet
                // closes.
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.sharePicToWx(2, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                    WxShareUtil.sharePicToWx(1, bitmap);
                } else {
                    activity.showToast("您的设备还未安装该软件");
                }
                EventBus.getDefault().post(new ShareFinishEvent());
                popupWindowPic.dismiss();
            }
        });
        // The show is posted to baseview so that the anchor is attached first. CENTER gravity
        // places the sheet in the middle, offset by the navigation bar height.
        baseview.post(new Runnable() {
            @Override
            public void run() {
                popupWindowPic.showAtLocation(baseview, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
    }

    //用户权限说明
    public static PopupWindow showUserPermisstion(final MvpBaseActivity activity, final View baseview) {
        // Permission and privacy notice. The body is built from five spans, two of them clickable
        // links that open WebViewActivity. Accept stores USERPERMISS_VERSION = 1 and sends 191029
        // to the handler. Decline sends 191032 and leaves the popup showing.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_user_permiss, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);
        TextView tv_submit = contentView.findViewById(R.id.tv_submit);
        TextView tv_permiss_content = contentView.findViewById(R.id.tv_permiss_content);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        // The app name is read from resources and placed inside the greeting sentence of
        // tv_permiss_content.
        String contentString=activity.getResources().getString(R.string.app_name);
        tv_permiss_content.setText("欢迎使用“" + contentString + "”！我们非常重视每一位用户的信息和隐私保护，在您使用前，为了更好地维护您的权益，请仔细阅读并充分理解相关条款。");
        //处理字符串显示样式
        SpannableStringBuilder style = new SpannableStringBuilder();
        // Five parts in reading order: plain text, the agreement link, a plain joiner, the privacy
        // link and a plain tail. They are appended below in that order.
        Spannable span1 = Spannable.Factory.getInstance().newSpannable("1、为了更好的提供课程推荐、学习课程等服务，协助您更好的排查使用过程中遇到的问题，我们会根据您在使用过程中的具体功能需要，申请必要的权限，如：设备信息、存储、应用列表、录音等相关权限。\n2、您可以通过阅读");
        Spannable span2 = Spannable.Factory.getInstance().newSpannable("服务使用协议");
        Spannable span3 = Spannable.Factory.getInstance().newSpannable("和");
        Spannable span4 = Spannable.Factory.getInstance().newSpannable("隐私政策");
        Spannable span5 = Spannable.Factory.getInstance().newSpannable("了解我们申请使用相关权限的情况和具体内容，以及对您隐私信息的保护措施。");
        // Plain parts are black (#000000) and the two link labels are blue (#468cfd), each span
        // covering its whole fragment.
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span3.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span5.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, span5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span2.setSpan(new ForegroundColorSpan(Color.parseColor("#468cfd")), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span4.setSpan(new ForegroundColorSpan(Color.parseColor("#468cfd")), 0, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The ClickableSpan overrides updateDrawState to keep the same blue and remove the default
        // underline. Its onClick opens the agreement page chosen by isDebug() in WebViewActivity
        // with a fixed title.
        span2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff468cfd);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@androidx.annotation.NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", MajiaUtils.isDebug() ? "http://brand-a.example/static/userAgreement.html" : "https://brand-b.example/appPage/userAgreement.html");
                bundle.putString("webTitle", "服务使用协议");
                activity.openActivity(WebViewActivity.class, bundle);
            }
        }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link, built the same way as the first, opening the privacy page chosen by
        // isDebug().
        span4.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(0xff468cfd);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@androidx.annotation.NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", MajiaUtils.isDebug() ? "http://brand-a.example//static/privacyPolicy.html" : "https://brand-b.example/appPage/privacyPolicy.html");
                bundle.putString("webTitle", "隐私协议");
                activity.openActivity(WebViewActivity.class, bundle);
            }
        }, 0, span4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append(span1);
        style.append(span2);
        style.append(span3);
        style.append(span4);
        style.append(span5);

        tv_content.setText(style);
        // LinkMovementMethod routes taps inside tv_content to the ClickableSpans. Without it the
        // links would still be drawn but would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) contentView.findViewById(R.id.tv_no_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decline only sends 191032 to activity.handler. The popup stays open, and what
                // happens next is up to the handler.
                Message.obtain(activity.handler, 191032).sendToTarget();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is written before 191029 is sent and before dismissing, so the
                // accept is stored even if the handler finishes the activity.
                SharedPreferenceUtil.put(activity, "USERPERMISS_VERSION", 1);
                Message.obtain(activity.handler, 191029).sendToTarget();
                popupWindowPic.dismiss();
            }
        });
        baseview.post(new Runnable() {
            @Override
            public void run() {
                popupWindowPic.showAtLocation(baseview, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindowPic;
    }

    //练习完成分享
    public static PopupWindow SharePracticeFinish(final MvpBaseActivity activity, final View baseview, int wordCount, int rightNum, int time) {
        // Result card for a finished practice run. The visible card shows counts, stars and
        // actions. A second, unshown copy of the card is filled with the same data and, once the
        // avatar has loaded, rendered to a bitmap that the share and save actions use.
        final PopupWindow popupWindowPic = new PopupWindow(activity);
        popupWindowPic.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowPic.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_sharefifty, null);
        popupWindowPic.setContentView(contentView);
        popupWindowPic.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindowPic.setOutsideTouchable(false);
        popupWindowPic.setFocusable(true);

        RelativeLayout rl_back = contentView.findViewById(R.id.rl_back);
        RatingBarView rat_bar = contentView.findViewById(R.id.rat_bar);
        ImageView iv_pic = contentView.findViewById(R.id.iv_pic);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        // Closing the card also finishes the activity, so the card ends the practice screen.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
                activity.finish();
            }
        });
        ImageView iv_pop_bg = contentView.findViewById(R.id.iv_pop_bg);
        ImageView iv_user_icon = contentView.findViewById(R.id.iv_user_icon);
        ImageView iv_share_wechat = contentView.findViewById(R.id.iv_share_wechat);
        ImageView iv_share_qq = contentView.findViewById(R.id.iv_share_qq);
        ImageView iv_share_circle = contentView.findViewById(R.id.iv_share_circle);
        TextView tv_share = contentView.findViewById(R.id.tv_share);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_right_num = contentView.findViewById(R.id.tv_right_num);
        TextView tv_error_num = contentView.findViewById(R.id.tv_error_num);
        TextView tv_time = contentView.findViewById(R.id.tv_time);
        TextView tv_user_name = contentView.findViewById(R.id.tv_user_name);
        TextView tv_evaluate = contentView.findViewById(R.id.tv_evaluate);
        ShadowLinearLayout rl_download = contentView.findViewById(R.id.rl_download);
        LinearLayout rl_share = contentView.findViewById(R.id.rl_share);
        LinearLayout rl_btn = contentView.findViewById(R.id.rl_btn);
        DBlur.source(activity).intoTarget(iv_pop_bg).animAlpha().build().doBlur();
        // Appending "" turns the int into text. For example, wordCount 10 and rightNum 7 show 3
        // errors and 7 right; time is shown as the raw integer.
        tv_error_num.setText(wordCount - rightNum + "");
        tv_right_num.setText(rightNum + "");
        tv_time.setText(time + "");
        // Glide loads Constants.User.icon into the visible avatar, tied to the activity's
        // lifecycle.
        Glide.with(activity).load(Constants.User.icon).into(iv_user_icon);
        tv_user_name.setText(Constants.User.nickName + " 获得");
        // All answers correct gives 5 stars without dividing, which also covers wordCount =
        // rightNum = 0. Otherwise the ratio selects a 0.2-wide band: below 0.2 gives 0 stars and
        // each band above adds one. For example, 7 of 10 is 0.7, which lies in [0.6, 0.8) and gets
        // 3 stars.
        if (wordCount == rightNum) {
            rat_bar.setStar(5,false);
            tv_evaluate.setText("完美，五颗星拿走别客气，秀一秀实力");
        } else {
            // Both operands are cast to float so the division is not integer division. In int
            // arithmetic 7 / 10 would be 0 and would always land in the lowest band.
            float v = (float) rightNum / (float)wordCount;
            if (v < 0.2) {
                rat_bar.setStar(0,false);
                tv_evaluate.setText("步履不停，终有五星!");
            } else if (v < 0.4) {
                rat_bar.setStar(1,false);
                tv_evaluate.setText("可能答题姿势不太对~ 继续加油");
            } else if (v < 0.6) {
                rat_bar.setStar(2,false);
                tv_evaluate.setText("原地踏步还是跑遍世界，选择权在你手里");
            } else if (v < 0.8) {
                rat_bar.setStar(3,false);
                tv_evaluate.setText("还有两颗星，一定藏在你的眼睛里~");
            } else if (v < 1) {
                rat_bar.setStar(4,false);
                tv_evaluate.setText("每一点滴的进展，都是缓慢而艰苦的");
            }
        }
        // The rating is for display only, so taps on it are disabled.
        rat_bar.setClickable(false);
        // 不显示的分享卡片，用于截图生成分享图片
        View baseShare = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_sharefifty1, null, false);


        // Views of the unshown card are looked up with the same ids on baseShare. The suffix 1
        // marks the copy's fields.
        RelativeLayout rl_back1 = baseShare.findViewById(R.id.rl_back);
        RatingBarView rat_bar1 = baseShare.findViewById(R.id.rat_bar);
        ImageView iv_pic1 = baseShare.findViewById(R.id.iv_pic);
        ImageView iv_pop_bg1 = baseShare.findViewById(R.id.iv_pop_bg);
        ImageView iv_user_icon1 = baseShare.findViewById(R.id.iv_user_icon);
        ImageView iv_share_wechat1 = baseShare.findViewById(R.id.iv_share_wechat);
        ImageView iv_share_qq1 = baseShare.findViewById(R.id.iv_share_qq);
        ImageView iv_share_circle1 = baseShare.findViewById(R.id.iv_share_circle);
        TextView tv_share1 = baseShare.findViewById(R.id.tv_share);
        TextView tv_save1 = baseShare.findViewById(R.id.tv_save);
        TextView tv_right_num1 = baseShare.findViewById(R.id.tv_right_num);
        TextView tv_error_num1 = baseShare.findViewById(R.id.tv_error_num);
        TextView tv_time1 = baseShare.findViewById(R.id.tv_time);
        TextView tv_user_name1 = baseShare.findViewById(R.id.tv_user_name);
        ImageView iv_close1 = baseShare.findViewById(R.id.iv_close);
        ImageView iv_twoma = baseShare.findViewById(R.id.iv_twoma);
        TextView tv_evaluate1 = baseShare.findViewById(R.id.tv_evaluate);
        ShadowLinearLayout rl_download1 = baseShare.findViewById(R.id.rl_download);
        ShadowLinearLayout rl_share1 = baseShare.findViewById(R.id.rl_share);
        LinearLayout rl_btn1 = baseShare.findViewById(R.id.rl_btn);
        ShadowRelativeLayout rl_content_all1 = baseShare.findViewById(R.id.rl_content_all);
        ShadowRelativeLayout rl_content_all = contentView.findViewById(R.id.rl_content_all);

        // The copy gets its own blurred backdrop, so the captured image has the same background as
        // the visible card.
        DBlur.source(activity).intoTarget(iv_pop_bg1).animAlpha().build().doBlur();

        // The copy repeats the visible card's counts, name and rating so that the captured image
        // matches what the user sees. Its avatar is set later by the Glide callback.
        tv_error_num1.setText(wordCount - rightNum + "");
        tv_right_num1.setText(rightNum + "");
        tv_time1.setText(time + "");

        tv_user_name1.setText(Constants.User.nickName + " 获得");

        // Same star banding as the visible card, applied to rat_bar1 and tv_evaluate1.
        if (wordCount == rightNum) {
            rat_bar1.setStar(5,false);
            tv_evaluate1.setText("完美，五颗星拿走别客气，秀一秀实力");
        } else {
            float v = (float) rightNum / (float)wordCount;
            if (v < 0.2) {
                rat_bar1.setStar(0,false);
                tv_evaluate1.setText("步履不停，终有五星!");
            } else if (v < 0.4) {
                rat_bar1.setStar(1,false);
                tv_evaluate1.setText("可能答题姿势不太对~ 继续加油");
            } else if (v < 0.6) {
                rat_bar1.setStar(2,false);
                tv_evaluate1.setText("原地踏步还是跑遍世界，选择权在你手里");
            } else if (v < 0.8) {
                rat_bar1.setStar(3,false);
                tv_evaluate1.setText("还有两颗星，一定藏在你的眼睛里~");
            } else if (v < 1) {
                rat_bar1.setStar(4,false);
                tv_evaluate1.setText("每一点滴的进展，都是缓慢而艰苦的");
            }
        }

        // Runs after the first layout pass, when iv_pic has a measured height. The listener
        // removes itself first so later layouts do not apply the margins again. The card then gets
        // 47dp side margins and a top margin of iv_pic's height minus 40dp; for example, a 600 px
        // picture with 40dp = 120 px gives a 480 px top margin, so the card overlaps the picture's
        // lower part.
        iv_pic.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_pic.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_content_all.getLayoutParams();
                layoutParams.setMargins(DensityUtils.dp2px(activity, 47), iv_pic.getMeasuredHeight() -DensityUtils.dp2px(activity, 40), DensityUtils.dp2px(activity, 47), 0);
                rl_content_all.setLayoutParams(layoutParams);
                // iv_pic becomes visible only after the card has been positioned against its
                // height.
                iv_pic.setVisibility(View.VISIBLE);
            }
        });
        // Corner radius of 10dp converted to pixels by dip2px. It is applied again in the Glide
        // callback before capture.
        rl_content_all1.setRadius(DensityUtils.dip2px(activity, 10));
        // On the copy, the buttons and share row are INVISIBLE, so they keep their space and the
        // layout stays like the visible card. The download block and rating text are shown, and
        // the close icon is removed with GONE.
        rl_btn1.setVisibility(View.INVISIBLE);
        rl_share1.setVisibility(View.INVISIBLE);
        rl_download1.setVisibility(View.VISIBLE);
        tv_evaluate1.setVisibility(View.VISIBLE);
        iv_close1.setVisibility(View.GONE);
        // Glide loads Constants.AppConfig.downloadIcon into iv_twoma on the copy only.
        Glide.with(activity).load(Constants.AppConfig.downloadIcon).into(iv_twoma);
        // A one-slot array lets the Glide callback store the bitmap. It stays null until the
        // avatar has loaded, and a tap on share or save before that only shows a toast.
        final Bitmap[] bitmap = {null};
        // The avatar is loaded through a SimpleTarget so that the capture runs only after the
        // image is in the copy. The card is then drawn from rl_back1 at the screen's width and
        // height.
        Glide.with(activity).load(Constants.User.icon).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_user_icon1.setImageDrawable(resource);
                rl_content_all1.setRadius(DensityUtils.dip2px(activity, 10));
                rl_share1.setRadius(DensityUtils.dip2px(activity, 10));
                // Captures rl_back1 at full screen width and height; this stored bitmap is what
                // every share and save action uses.
                bitmap[0] = ScreenShotUtils.createBitmap(rl_back1, ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity));
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged on every tap, including taps made before the image
                // is ready.
                MobclickAgent.onEvent(activity, "fiftysound_testing_share");
                if (bitmap[0] == null) {
                    activity.showToast("图片生成中，请稍后再试");
                    return;
                }
                // Dispatches on view id. The three share icons and tv_save all use this listener,
                // and none of the cases closes the popup.
                switch (v.getId()) {
                    case R.id.iv_share_wechat:
                        if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                            WxShareUtil.sharePicToWx(2, bitmap[0]);
                        } else {
                            activity.showToast("您的设备还未安装该软件");
                        }
                        break;
                    case R.id.iv_share_qq:
                        if (IsInstallWeChatOrAliPay.isQQClientAvailable(activity)) {
                            PackageManager pm = activity.getPackageManager();
                            ApplicationInfo ai = null;
                            try {
                                ai = pm.getApplicationInfo(activity.getPackageName(), 0);
                                Bundle params = new Bundle();
                                params.putInt("req_type", 5);
                                params.putString("imageLocalUrl", ScreenShotUtils.saveImageToGallerygetPath(activity, bitmap[0]));
                                String appName = ai.loadLabel(pm).toString();
                                params.putString("appName", appName);
                                params.putString("share_to_qq_ark_info", MajiaUtils.isDebug() ? "http://brand-a.example/static/download.html" : "http://app.brand-b.example/download.html");
                                QQShareUtils.ShareToQQ(activity, params);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            activity.showToast("您的设备还未安装该软件");
                        }
                        break;
                    case R.id.iv_share_circle:
                        if (IsInstallWeChatOrAliPay.isWeixinAvilible(activity)) {
                            WxShareUtil.sharePicToWx(1, bitmap[0]);
                        } else {
                            activity.showToast("您的设备还未安装该软件");
                        }
                        break;
                    case R.id.tv_save:
                        // Save writes the captured bitmap to the gallery and leaves the card open.
                        ScreenShotUtils.saveImageToGallery(activity, bitmap[0]);
                        break;

                }
            }
        };
        tv_save.setOnClickListener(onClickListener);
        // tv_share closes the popup and finishes the activity, the same as iv_close.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowPic.dismiss();
                activity.finish();
            }
        });
        iv_share_qq.setOnClickListener(onClickListener);
        iv_share_wechat.setOnClickListener(onClickListener);
        iv_share_circle.setOnClickListener(onClickListener);
        // The empty listener makes rl_back consume taps, so a backdrop tap does nothing. The card
        // closes only through iv_close, tv_share or the back key.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The show is posted so that baseview is attached. The global-layout listener above then
        // runs on the card's first layout.
        baseview.post(new Runnable() {
            @Override
            public void run() {
                popupWindowPic.showAtLocation(baseview, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindowPic;
    }


    /**
     * Loading overlay shown synchronously instead of posted. The anchor must already be attached
     * to a window when this is called.
     */
    public static PopupWindow showLoadViewImmediately(final MvpBaseActivity activity, final View baseView) {
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_load, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final RotateLoading rotateloading = contentView.findViewById(R.id.rotateloading);
        rlBack.setOnClickListener(v -> {
            rotateloading.stop();
            popupWindow.dismiss();
        });
        rotateloading.start();
        View baseview;
        // A null baseView falls back to the popup's own content view as the anchor.
        if (baseView == null) {
            baseview = contentView;
        } else {
            baseview = baseView;
        }
        // BOTTOM gravity raised by the navigation bar height, as in the posted versions.
        popupWindow.showAtLocation(baseview, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        return popupWindow;
    }


    //退出确认框
    public static PopupWindow showNumExit(final MvpBaseActivity activity, final View view,ShowPopWinowUtil.OnCommitButtonClickListener listener) {
        // Exit confirmation shown centred. Exit dismisses first and then calls the listener, so a
        // listener that finishes the activity runs after the popup is gone. Cancel and backdrop
        // only dismiss.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_num_exit, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        TextView tv_exit = contentView.findViewById(R.id.tv_exit);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> popupWindow.dismiss());
        // This is the reverse of the call-then-dismiss order that the other confirm dialogs use.
        tv_exit.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener!=null){
                listener.onCommitButtonClick();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                // Skips the show when the activity is already finishing by the time the posted
                // runnable runs.
                if (!activity.isFinishing()) {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
                }
            }
        });
        return popupWindow;
    }

    public static PopupWindow showDubStopRecord(final MvpBaseActivity activity, final View view, String title, String left, String right,ShowPopWinowUtil.OnCommitButtonClickListener listener) {
        // Confirm dialog on the style10 layout. The right button runs the optional listener and
        // then dismisses, and the left button and backdrop only dismiss.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs while the popup is still showing, and the dismiss follows.
                if (listener!=null){
                    listener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindow;
    }


    /**
     * 确认提示框，立即显示
     */
    public static PopupWindow showAlrtPopup(final MvpBaseActivity activity, final View viewPop, String title, String left, String right, final ShowPopWinowUtil.OnCommitButtonClickListener commitButtonClickListener) {
        // Shown immediately with no post, so viewPop must already be attached to a window when
        // this is called. The right button calls the listener and then dismisses; left and
        // backdrop only dismiss.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitButtonClickListener != null) {
                    commitButtonClickListener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Immediate show with BOTTOM gravity raised by the navigation bar height.
        popupWindow.showAtLocation(viewPop, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        return popupWindow;
    }

    /**
     * 单个按钮的提示框
     */
    public static PopupWindow showSingleAlrtPopup(final MvpBaseActivity activity, final View viewPop, String title, String left, final ShowPopWinowUtil.OnCommitButtonClickListener commitButtonClickListener) {
        // Single-button alert shown immediately; viewPop must already be attached. The only button
        // is dialog_left, which acts as confirm, and a backdrop tap dismisses without calling the
        // listener.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_alrt_single, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        // The one button calls the optional listener and then dismisses.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitButtonClickListener != null) {
                    commitButtonClickListener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(viewPop, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
        return popupWindow;
    }
    /**
     * 只有确认按钮的提示框，点击背景不关闭
     */
    public static PopupWindow showConfirmOnlyAlrtPopup(final MvpBaseActivity activity, final View view, String title, String left, String right, final ShowPopWinowUtil.OnCommitButtonClickListener commitButtonClickListener) {
        // Alert with only the right button visible. The left button and its divider tv_line are
        // hidden, and the backdrop swallows taps, so only the right button or the back key can
        // close it.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        final TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        final TextView tvLine = contentView.findViewById(R.id.tv_line);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        // GONE removes both views from the layout, so the right button stands alone on the card.
        tvLeft.setVisibility(View.GONE);
        tvLine.setVisibility(View.GONE);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitButtonClickListener != null) {
                    commitButtonClickListener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        // The empty listener consumes backdrop taps, so they neither dismiss the popup nor reach
        // anything behind it.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindow;
    }

    /**
     * 两个按钮的提示框
     */
    public static PopupWindow showAlrtPopupWithCancel(final MvpBaseActivity activity, final View view, String title, String left, String right, final ShowPopWinowUtil.OnCommitButtonClickListener commitButtonClickListener, final ShowPopWinowUtil.OnCommitButtonClickListener cancelButtonClickListener) {
        // Two-button alert in which each button calls its own optional listener before dismissing.
        // The backdrop dismisses without calling either listener, so neither callback reports that
        // kind of close.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style10, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        final TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(title);
        tvLeft.setText(left);
        tvRight.setText(right);
        // The left button runs cancelButtonClickListener, which uses the same interface as the
        // confirm callback.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelButtonClickListener!=null){
                    cancelButtonClickListener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitButtonClickListener != null) {
                    commitButtonClickListener.onCommitButtonClick();
                }
                popupWindow.dismiss();
            }
        });
        // A backdrop tap closes the popup silently, with no listener call.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
        return popupWindow;
    }

    /**
     * 单词删除框
     */
    public static PopupWindow showWordDelete(final MvpBaseActivity activity, final View rootView, View.OnClickListener commitButtonClickListener) {
        // Confirmation for marking a word as mastered. The message is built from three coloured
        // fragments, and the checkbox writes delWordNoSign on each toggle. Cancel and backdrop
        // dismiss and post ReshowDelWordEvent. Submit runs only the caller's listener, which must
        // close the returned window itself.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_word_del, null);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The root in this layout is a FrameLayout, not the RelativeLayout used elsewhere, so the
        // declared type must match the layout.
        FrameLayout rlBack = popView.findViewById(R.id.rl_back);
        RelativeLayout rl_no_click = popView.findViewById(R.id.rl_no_click);
        TextView tv_del_cancel = popView.findViewById(R.id.tv_del_cancel);
        TextView tv_del_submit = popView.findViewById(R.id.tv_del_submit);
        HtmlTextView tv_del_content = popView.findViewById(R.id.tv_del_content);
        CheckBox iv_select = popView.findViewById(R.id.iv_select);

        // Each TextStringData pairs a text fragment with a colour and size 30. The third fragment
        // starts with <br>, which becomes a line break in the built HTML.
        List<TextStringData> list = new ArrayList<>();
        list.add(new TextStringData("你将该单词标为", "#000000", 30));
        list.add(new TextStringData("已掌握", "#406afe", 30));
        list.add(new TextStringData("<br>将不再出现在练习任务中哦", "#000000", 30));
        // HtmlTextUtils.buildHtml joins the fragments into one HTML string, which the HtmlTextView
        // renders with their colours and sizes.
        tv_del_content.setHtmlColorSize(HtmlTextUtils.buildHtml(list));
        //监听选择切换
        iv_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written on every change, including unchecking, so the preference follows the
                // box's latest state even if the dialog is then cancelled.
                SharedPreferenceUtil.put(activity, "delWordNoSign", isChecked);
            }
        });
        //取消删除
        tv_del_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then posts ReshowDelWordEvent, so subscribers react after
                // the dialog is gone. The backdrop tap below does the same.
                popupWindow.dismiss();
                EventBus.getDefault().post(new ReshowDelWordEvent());
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                EventBus.getDefault().post(new ReshowDelWordEvent());
            }
        });
        // Giving rl_no_click its own listener makes it consume taps, so a tap on it does not
        // trigger a click on a parent such as rl_back.
        rl_no_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //提交删除
        tv_del_submit.setOnClickListener(commitButtonClickListener);
        // The show is posted to rootView so the anchor is attached, and the dialog is centred.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 单词录音框
     */
    public static PopupWindow showWordRecord(final MvpBaseActivity activity, final View rootView, DetailWordBean.DataBean dataBean) {
        // Recording panel for one word. RecordView receives the activity and the word data, the
        // word text is shown above it, and a backdrop tap releases the recorder before dismissing.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_word_record, null);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = popView.findViewById(R.id.rl_back);
        RecordView recordview = popView.findViewById(R.id.recordview);
        TextView tv_record_word = popView.findViewById(R.id.tv_record_word);

        // The activity and word data are set on RecordView before its callback is installed and
        // before the popup is shown.
        recordview.setmActivity(activity);
        recordview.setWordData(dataBean);
        //初始化recordview
        recordview.setCallback(new RecordView.RecordCallback() {
            // Both callbacks are empty, so starting or stopping a recording triggers nothing in
            // this class.
            public void startRecord() {

            }


            @Override
            public void stopRecord(int duration) {

            }
        });
        // dataBean must be non-null; getWord() supplies the heading text.
        tv_record_word.setText(dataBean.getWord());

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // release runs only from this backdrop tap, before dismiss. Closing the popup by
                // the back key or through the returned window does not call it.
                if (recordview!=null){
                    recordview.release();
                }
                popupWindow.dismiss();

            }
        });
        rootView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 单词详情
     */
    public static PopupWindow showWordDetail(final MvpBaseActivity activity, final View rootView) {
        // Word detail panel that opens with R.style.pop_animation. Both close paths dismiss and
        // also hide rootView, the anchor the caller passed, so that view disappears together with
        // the panel.
        final PopupWindow popupWindow = new PopupWindow(activity);
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_word_detail, null);
        popupWindow.setContentView(popView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The animation style must be set before the window is shown to affect its entry. Here it
        // is, because showing is posted.
        popupWindow.setAnimationStyle(R.style.pop_animation);
        LinearLayout rlBack = popView.findViewById(R.id.rl_back);
        ImageView iv_pop_small = popView.findViewById(R.id.iv_pop_small);

        // Both iv_pop_small and rl_back dismiss and then set rootView to GONE. The caller must
        // make rootView visible again before reusing it as an anchor.
        iv_pop_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                rootView.setVisibility(View.GONE);
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                rootView.setVisibility(View.GONE);
            }
        });
        rootView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });

        return popupWindow;
    }

    /**
     * 选中单词的释义弹框，同一时间只显示一个
     */
    public static void showSelectWord(final MvpBaseActivity activity, final View rootView, final DetailWordBean word) {
        // Keeps a single definition popup: a previous window that is still showing is dismissed
        // before a new one replaces the static field.
        PopupWindow lastWindow = ShowPopWinowUtil.wordDetailWindow;
        if (lastWindow != null && lastWindow.isShowing()) {
            ShowPopWinowUtil.wordDetailWindow.dismiss();
        }
        // All further setup goes through the static field rather than a local, so the listeners
        // below act on whatever window the field holds when they run.
        ShowPopWinowUtil.wordDetailWindow = new PopupWindow(activity);
        ShowPopWinowUtil.wordDetailWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        ShowPopWinowUtil.wordDetailWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_style29, null);
        ShowPopWinowUtil.wordDetailWindow.setContentView(popView);
        // 0x11000000 is black at alpha 0x11 (17 of 255), about 7% opacity, a very light dim behind
        // the definition.
        ShowPopWinowUtil.wordDetailWindow.setBackgroundDrawable(new ColorDrawable(0x11000000));
        ShowPopWinowUtil.wordDetailWindow.setOutsideTouchable(false);
        ShowPopWinowUtil.wordDetailWindow.setFocusable(true);
        TextView tv_pop29_back = popView.findViewById(R.id.tv_pop29_back);
        TextView tv_back = popView.findViewById(R.id.tv_back);
        TextView tv_pop29_word = popView.findViewById(R.id.tv_pop29_word);
        TextView tv_pop29_phonetic = popView.findViewById(R.id.tv_pop29_phonetic);
        ImageView iv_play_en = popView.findViewById(R.id.iv_play_en);
        ImageView iv_play_ca = popView.findViewById(R.id.iv_play_ca);
        TextView tv_pop29_phonetic_ca = popView.findViewById(R.id.tv_pop29_phonetic_ca);
        TextView tv_pop29_translate = popView.findViewById(R.id.tv_pop29_translate);
        // A missing audio URL hides its play icon with INVISIBLE, which keeps the icon's space in
        // the layout.
        if (word.getData().getAudioEm() == null) {
            iv_play_en.setVisibility(View.INVISIBLE);
        }
        if (word.getData().getAudioAm() == null) {
            iv_play_ca.setVisibility(View.INVISIBLE);
        }
        // A missing phonetic hides both the phonetic text and its play icon, even when audio
        // exists for it.
        if (word.getData().getPhoneticEm() != null) {
            tv_pop29_phonetic.setText("英    " + word.getData().getPhoneticEm());
        } else {
            tv_pop29_phonetic.setVisibility(View.INVISIBLE);
            iv_play_en.setVisibility(View.INVISIBLE);
        }
        if (word.getData().getPhoneticAm() != null) {
            tv_pop29_phonetic_ca.setText("美    " + word.getData().getPhoneticAm());
        } else {
            tv_pop29_phonetic_ca.setVisibility(View.INVISIBLE);
            iv_play_ca.setVisibility(View.INVISIBLE);
        }
        // A null or empty translation shows the fixed no-definition text instead.
        if (word.getData().getTranslation() != null && !TextUtils.isEmpty(word.getData().getTranslation())) {
            tv_pop29_translate.setText(word.getData().getTranslation());
        } else {
            tv_pop29_translate.setText("暂无释义");
        }
        // Prefixing "" keeps setText from getting null: a null word shows as the text "null".
        tv_pop29_word.setText("" + word.getData().getWord());
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the static field at tap time, so it closes whichever window
                // the field holds, which a newer showSelectWord call may have replaced.
                ShowPopWinowUtil.wordDetailWindow.dismiss();
            }
        };
        tv_back.setOnClickListener(onClickListener);
        tv_pop29_back.setOnClickListener(onClickListener);
        iv_play_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays through the shared MyMediaPlayerUtil instance with an empty completion
                // callback.
                MyMediaPlayerUtil.getInstance().PlayAudio(word.getData().getAudioEm(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }
        });
        iv_play_ca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyMediaPlayerUtil.getInstance().PlayAudio(word.getData().getAudioAm(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });
            }
        });
        // The posted runnable reads the static field when it runs, not at the time of this call.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                ShowPopWinowUtil.wordDetailWindow.showAtLocation(rootView, Gravity.CENTER, 0, HuaWeiBottomUtils.getNavigationBarHeight(activity));
            }
        });
    }

    /**
     * Reminder-cycle picker. Positions 0, 1 and 2 post UserStudyRemindEvent codes 1, 2 and 3, one
     * above the index.
     */
    public static void SelectStudyRemindTimeDiglog(final MvpBaseActivity activity) {
        List<String> datas = new ArrayList<>();
        datas.add("每天");
        datas.add("周一至周五");
        datas.add("周末");
        ShowPopWinowUtil.showDialog(activity, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position outside 0 to 2 posts nothing.
                switch (position) {
                    case 0:
                        EventBus.getDefault().post(new UserStudyRemindEvent(1));
                        break;
                    case 1:
                        EventBus.getDefault().post(new UserStudyRemindEvent(2));
                        break;
                    case 2:
                        EventBus.getDefault().post(new UserStudyRemindEvent(3));
                        break;
                }
            }
        }, datas, "请选择你的斩词提醒周期");
    }

    /**
     * Message prompt with a settings shortcut. The left text opens the system Wi-Fi settings and
     * the right one closes. It is shown immediately on an inflated anchor.
     */
    public static void showNewChooseDialog(MvpBaseActivity context,String message) {
        // A freshly inflated activity_main view serves as the anchor instead of a view the caller
        // passes.
        View baseView = LayoutInflater.from(context).inflate(R.layout.activity_main, null);

        final PopupWindow popupWindowDown = new PopupWindow(context);
        popupWindowDown.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindowDown.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_style10, null);
        final TextView tvRight = contentView.findViewById(R.id.dialog_right);
        TextView tvLeft = contentView.findViewById(R.id.dialog_left);
        TextView tvTitle = contentView.findViewById(R.id.dialog_tv);
        tvTitle.setText(message);
        tvLeft.setText("设置");
        tvRight.setText("好");
        popupWindowDown.setContentView(contentView);
        // Outside touches are enabled here, unlike in the other popups, and rl_back gets no
        // listener, so a tap on the dim area does not close this prompt.
        popupWindowDown.setOutsideTouchable(true);
        popupWindowDown.setFocusable(true);
        popupWindowDown.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popupWindowDown.showAtLocation(baseView, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(context));
        // The listeners are attached after showAtLocation. Taps can arrive only after this method
        // returns, so no click is lost.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "android.settings.WIFI_SETTINGS" is the action string of
                // Settings.ACTION_WIFI_SETTINGS. The prompt closes after the settings screen is
                // launched.
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                popupWindowDown.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowDown.dismiss();
            }
        });
    }

    public static void showNotification(final MvpBaseFragment fragment){
        // Fragment prompt whose tv_back dismisses and opens this app's details page in system
        // settings. A backdrop tap only dismisses. It is shown immediately on an inflated anchor,
        // and fragment.getContext() must be non-null.
        final PopupWindow popupWindow = new PopupWindow(fragment.getContext());
        popupWindow.setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RadioGroup.LayoutParams.MATCH_PARENT);
        View contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_popupwindow_nofication, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x88000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        RelativeLayout rlBack = contentView.findViewById(R.id.rl_back);
        TextView tv_back = contentView.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Uri.fromParts("package", name, null) builds a package:<name> URI, the form
                // ACTION_APPLICATION_DETAILS_SETTINGS expects. The name comes from MyApplication,
                // not from the fragment.
                intent.setData(Uri.fromParts("package", MyApplication.getInstance().getPackageName(), null));
                fragment.startActivity(intent);
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // As in the other fragment popups, the anchor is a freshly inflated activity_main view and
        // the offset is the navigation bar height of the fragment's context.
        View baseView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(baseView, Gravity.BOTTOM, 0, HuaWeiBottomUtils.getNavigationBarHeight(fragment.getContext()));
    }
}

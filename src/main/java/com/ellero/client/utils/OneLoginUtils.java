/*
 * Drives a one-tap phone-number login through OneLoginHelper and reports outcomes to the single
 * OneLoginListener given at construction. Call oneLoginInit first, then oneLoginPreGetToken or
 * requestToken. A pre-fetch with status 200 leads to oneLoginRequestToken. That method registers
 * two custom bottom views from initView and opens the authorization screen styled by initConfig.
 * The result JSON is turned into a success, a back/close, or a failure callback, and taps on the
 * custom views arrive as onCustomButtonClick with ids 1, 2 or 3.
 */
package com.ellero.client.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginUtils {
    /**
     * Compared against the status of both the pre-fetch result and the token request result.
     */
    public static final int ONE_LOGIN_SUCCESS_PRE_GET_STATUS = 200; // 一键登录-预取号返回成功
    /**
     * Compared as strings with the errorCode field; either of these two codes gives
     * onAuthBackPressed instead of a failure callback.
     */
    public static final String ONE_LOGIN_EXIT = "-20301"; // 一键登录-导航栏被关闭
    public static final String ONE_LOGIN_BACK_KEY_EXIT = "-20302"; // 一键登录-返回键被点击

    /**
     * Passed to preGetToken as its timeout argument.
     */
    public static final int ONE_LOGIN_PRE_GET_TOKEN_CONNECT_TIMEOUT = 5000; // 预取号请求超时时间

    public static final String TAG = "OneLogin";
    /**
     * App id sent with every pre-fetch request in oneLoginPreGetToken.
     */
    public static final String CUSTOM_ID = "YOUR_ONELOGIN_APP_ID";
    public static final String MajiaCUSTOM_ID = "YOUR_MAJIA_ONELOGIN_APP_ID";

    /**
     * Used to initialise the SDK and as the parent context for the custom views built in initView.
     */
    public Context context;
    public OneLoginListener oneLoginListener;

    /**
     * 一键登录接口回调
     */
    public interface OneLoginListener {
        /**
         * Called when the pre-fetch status is not 200 or the status field cannot be read.
         */
        void onPreGetTokenFaild();

        /**
         * Called for every pre-fetch result before its status is checked, so it fires ahead of
         * both success and failure.
         */
        void onPreGetTokenFinish();

        /**
         * Called when the token result carries either exit error code.
         */
        void onAuthBackPressed();

        /**
         * Called for any other token error code, for JSON that cannot be read, and from
         * requestToken when pre-fetch is not complete.
         */
        void onRequestTokenFilad();

        /**
         * processId comes from "process_id", accessCode from "token" and token from "authcode";
         * optString makes the last one an empty string when the key is missing.
         */
        void onRequestTokenSuccess(String processId, String accessCode, String token);

        /**
         * Id 1 is the other-login button, 2 the first link in the tips text, 3 the second link.
         */
        void onCustomButtonClick(int id);
    }

    public OneLoginUtils(@NonNull Context context, @NonNull OneLoginListener oneLoginListener) {
        this.context = context;
        this.oneLoginListener = oneLoginListener;
    }

    /**
     * 配置一键登录界面
     *
     * @return OneLoginThemeConfig
     */
    private OneLoginThemeConfig initConfig() {
        // MajiaUtils.isDebug picks the logo size: 170 by 170 when true, otherwise 210 by 147.
        int logoW = MajiaUtils.isDebug() ? 170 : 210;
        int logoH = MajiaUtils.isDebug() ? 170 : 147;

        // Built anew on each oneLoginRequestToken call, so style changes here take effect on the
        // next time the screen opens.
        return new OneLoginThemeConfig.Builder()
                .setAuthBGImgPath("gt_one_login_bg")

                .setDialogTheme(false, 300, 500, 0,
                        0, false, false)
                .setStatusBar(Color.WHITE, 0, true) //设置为默认样式，background color 白色

                .setAuthNavLayout(0xFF3973FF, 49, true, false)
                .setAuthNavTextView("一键登录", Color.WHITE, 17, false,
                        "服务条款", Color.BLACK, 17)
                .setAuthNavReturnImgView("gt_one_login_ic_chevron_left_black", 24,
                        24, false, 12) //设置返回按钮样式

                .setLogoImgView("denglu_logo_191126", logoW, logoH,
                        false, 120, 0, 0)

                .setNumberView(0xFF3D424C, 24, 260,
                        0, 0)

                .setSwitchView("切换账号", 0xFF3973FF, 14,
                        true, 249, 0, 0)

                .setLogBtnLayout("shape_one_login_btn_normal", 309, 45,
                        360, 0, 0)
                .setLogBtnTextView("一键登录", Color.WHITE, 17)
                .setLogBtnLoadingView("umcsdk_load_dot_white", 20, 20, 12)

                .setSloganView(0xFFA8A8A8, 10, 422,
                        0, 0)
                .setPrivacyCheckBox("gt_one_login_unchecked", "gt_one_login_checked", true,
                        9, 9)
                .setPrivacyClauseText("", "", "",
                        "", "", "")
                .setPrivacyLayout(256, 0, 18, 0, true)
                .setPrivacyClauseView(0xFFA8A8A8, 0xFF3973FF, 10)
                .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                .setAuthNavTextViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .setNumberViewTypeface(Typeface.DEFAULT)
                .setSwitchViewTypeface(Typeface.DEFAULT)
                .setLogBtnTextViewTypeface(Typeface.DEFAULT)
                .setSloganViewTypeface(Typeface.DEFAULT)
                .setPrivacyClauseViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .setPrivacyUnCheckedToastText("请同意服务条款")
                .build();
    }

    /**
     * Registers the two custom views under the keys "text_button" and "web_button"; it runs before
     * each token request so they exist when the screen opens.
     */
    private void initView() {
        Button tvBottomButton = new Button(context);
        tvBottomButton.setText("其他方式登录");
        tvBottomButton.setBackgroundColor(Color.TRANSPARENT);
        tvBottomButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvBottomButton.setTextColor(0xFF3A404C);
        RelativeLayout.LayoutParams bottomRly = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomRly.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bottomRly.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Both custom views align to the parent bottom and are centred; this margin of 140 pixels
        // puts the button above the tips text, whose margin is 15.
        bottomRly.bottomMargin = 140;
        tvBottomButton.setLayoutParams(bottomRly);

        //添加自定义控件
        OneLoginHelper.with()
                .addOneLoginRegisterViewConfig(
                        "text_button",
                        new AuthRegisterViewConfig.Builder()
                                .setView(tvBottomButton)
                                .setCustomInterface(context -> oneLoginListener.onCustomButtonClick(1))
                                .build()
                );

        // The tips text joins three spans: the first and third are blue and clickable, and the
        // middle joiner is grey and inert.
        TextView tvBottomTips = new TextView(context);
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        Spannable msgText1 = Spannable.Factory.getInstance().newSpannable("服务使用协议");
        Spannable msgText2 = Spannable.Factory.getInstance().newSpannable(" 和 ");
        Spannable msgText3 = Spannable.Factory.getInstance().newSpannable("隐私政策");
        //设置Text 的前景色, 即字的颜色
        msgText2.setSpan(new ForegroundColorSpan(Color.parseColor("#A8A8A8")), 0, msgText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This colour is also set in updateDrawState; that method's colour is applied when the
        // span draws.
        msgText1.setSpan(new ForegroundColorSpan(Color.parseColor("#3973FF")), 0, msgText1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgText3.setSpan(new ForegroundColorSpan(Color.parseColor("#3973FF")), 0, msgText3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgText1.setSpan(
                new ClickableSpan() { //点击事件
                    @Override
                    public void onClick(@NonNull View view) {
                        // Tapping the first link reports id 2.
                        oneLoginListener.onCustomButtonClick(2);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overrides ClickableSpan's default link drawing so the text stays this
                        // blue with no underline.
                        ds.setColor(0xFF3973FF);
                        ds.setUnderlineText(false);      //点击后是否显示下划线
                    }

                }
                , 0               //起始位置，这里是整个Text
                , msgText1.length()  //结束位置
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        msgText3.setSpan(
                new ClickableSpan() { //点击事件
                    @Override
                    public void onClick(@NonNull View view) {
                        // Tapping the second link reports id 3.
                        oneLoginListener.onCustomButtonClick(3);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(0xFF3973FF);
                        ds.setUnderlineText(false);      //点击后是否显示下划线
                    }

                }
                , 0               //起始位置，这里是整个Text
                , msgText3.length()  //结束位置
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        ssb.append(msgText1);
        ssb.append(msgText2);
        ssb.append(msgText3);
        tvBottomTips.setText(ssb);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvBottomTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvBottomTips.setBackgroundColor(Color.TRANSPARENT);
        tvBottomTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        RelativeLayout.LayoutParams bottomRly2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomRly2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bottomRly2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Smaller margin than the button's, so the tips text sits at the very bottom.
        bottomRly2.bottomMargin = 15;
        tvBottomTips.setLayoutParams(bottomRly2);

        //添加自定义控件
        OneLoginHelper.with()
                .addOneLoginRegisterViewConfig(
                        "web_button",
                        new AuthRegisterViewConfig.Builder()
                                .setView(tvBottomTips)
                                .build()
                );
    }

    /**
     * 唤起授权页面
     */
    private void oneLoginRequestToken() {
        // The custom views must be registered before requestToken opens the screen.
        initView();
        OneLoginHelper.with().requestToken(initConfig(),
                new AbstractOneLoginListener() {
                    @Override
                    public void onResult(JSONObject jsonObj) {
                        try {
                            if (jsonObj.getInt("status") == ONE_LOGIN_SUCCESS_PRE_GET_STATUS) {

                                // getString throws when "process_id" or "token" is missing, which
                                // lands in the catch block as a failure.
                                String processId = jsonObj.getString("process_id");
                                String accessCode = jsonObj.getString("token");
                                String token = jsonObj.optString("authcode");

                                oneLoginListener.onRequestTokenSuccess(processId, accessCode, token);
                            } else {
                                // A missing errorCode also throws and is handled as a failure in
                                // the catch block.
                                String errorCode = jsonObj.getString("errorCode");
                                if (ONE_LOGIN_EXIT.equals(errorCode) || ONE_LOGIN_BACK_KEY_EXIT.equals(errorCode)) {
                                    oneLoginListener.onAuthBackPressed();
                                } else {
                                    oneLoginListener.onRequestTokenFilad();
                                }
                            }
                        } catch (Exception e) {
                            // The callbacks run inside the try, so an exception thrown by any of
                            // them also ends here; the screen is dismissed and onRequestTokenFilad
                            // is reported.
                            OneLoginHelper.with().dismissAuthActivity();
                            oneLoginListener.onRequestTokenFilad();
                        }
                    }
                }
        );
    }

    public void closeAuthActivity() {
        OneLoginHelper.with().dismissAuthActivity();
    }

    /**
     * 初始化
     */
    public void oneLoginInit() {
        // Must run before pre-fetch; requestToken also initialises on its own when the SDK reports
        // it is not initialised.
        OneLoginHelper.with().init(context);
    }

    /**
     * 预取号
     */
    public void oneLoginPreGetToken() {
        // A successful pre-fetch goes straight on to open the authorization screen, so this call
        // both pre-fetches and starts the login.
        OneLoginHelper.with().preGetToken(CUSTOM_ID, ONE_LOGIN_PRE_GET_TOKEN_CONNECT_TIMEOUT,
                new AbstractOneLoginListener() {
                    @Override
                    public void onResult(JSONObject jsonObj) {
                        oneLoginListener.onPreGetTokenFinish();
                        try {
                            if (jsonObj.getInt("status") == ONE_LOGIN_SUCCESS_PRE_GET_STATUS) {
                                oneLoginRequestToken();
                            } else {
                                oneLoginListener.onPreGetTokenFaild();
                            }
                        } catch (JSONException ignored) {
                            // A status that cannot be read counts as a pre-fetch failure.
                            oneLoginListener.onPreGetTokenFaild();
                        }
                    }
                });
    }

    /**
     * 申请token
     */
    public void requestToken() {
        // Initialises lazily, and only when a context is available.
        if (!OneLoginHelper.with().isInitSuccess() && context != null) {
            OneLoginHelper.with().init(context);
        }
        // Reuses a successful, unexpired pre-fetch and opens the screen at once. If pre-fetch is
        // not complete it reports failure without waiting. Otherwise, when pre-fetch is complete
        // but failed or expired, it pre-fetches again, and that opens the screen on success.
        if (OneLoginHelper.with().isPreGetTokenSuccess() && !OneLoginHelper.with().isAccessCodeExpired()) {
            oneLoginRequestToken();
        } else if (!OneLoginHelper.with().isPreGetTokenComplete()) {
            oneLoginListener.onRequestTokenFilad();
        } else {
            //调用预取号
            oneLoginPreGetToken();
        }
    }
}

/*
 * Robolectric tests for the in-app web screens and the knowledge circle. Each test builds an
 * activity from an intent, then reads its title view, the URL its shadow WebView last loaded, the
 * clipboard or the latest toast. The JavaScript bridge is reached by taking the object registered
 * under "Android" from the shadow WebView and calling it directly, as page script would. The
 * circle tests go through AppDriver: its server's signIn result becomes the static
 * BaseApplication.token, app.wait gives each screen time to load, and app.follow moves
 * app.activity to the screen just started.
 */
package com.ellero.client;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.common.Constants;
import com.ellero.client.module.knowledge.InformationCircleListData;
import com.ellero.client.ui.knowledgecircle.InformationCircleActivity;
import com.ellero.client.ui.knowledgecircle.InformationCircleDetailsA;
import com.ellero.client.ui.web.AITestWebActivity;
import com.ellero.client.ui.web.PDFExportWebActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-app web pages, AI mock test and PDF export, the knowledge circle. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Points the intent at cls, so callers only add extras, then runs Robolectric's setup (create,
     * start, resume) and returns the live activity; the caller's intent object is changed by
     * setClass.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Taps the text where a finger would: the touch lands on its nearest clickable container. */
    static void press(View root, String text) {
        // AppDriver.find gives null for text that is not on screen, and the loop below then fails
        // with a NullPointerException, so the text must be showing and sit inside some clickable
        // view.
        View view = AppDriver.find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The click's posted work runs only when the main looper is idled, so it has to happen
        // before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void homeAdPageShowsTitleLoadsUrlAndKeepsMiniProgramPath() {
        // webUrl and webTitle are read straight into the page; content and miniprogramId ride
        // along for the mini-program button.
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("webUrl", "http://api-one.example/ad?uid=u7")
                .putExtra("webTitle", "最新活动").putExtra("content", "去小程序").putExtra("miniprogramId", "pages/gift/index"));
        assertEquals("最新活动", web.tvTitle.getText().toString());
        // The URL is loaded exactly as given, query string included.
        assertEquals("http://api-one.example/ad?uid=u7", shadowOf(web.wvM).getLastLoadedUrl());
        assertEquals("pages/gift/index", web.miniprogramId);
    }

    @Test
    public void bridgeWebShareOpensShareSheetForItsLink() throws Exception {
        // Only needed here for popup(), which gives the share sheet the bridge call opens.
        AppDriver app = new AppDriver();
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("webUrl", "http://app.example/a.html").putExtra("webTitle", "规则"));
        ((WebViewActivity.JsOperation) shadowOf(web.wvM).getJavascriptInterface("Android"))
                .webShare("http://app.example/share.html", "Share me", "desc");
        press(app.popup(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the link passed to webShare, not the page's own URL.
        assertEquals("http://app.example/share.html", clipboard.getText().toString());
    }

    @Test
    public void bridgePostWechatApiCopiesTheAssistantsWechat() {
        // Registers a package named com.tencent.mm with the shadow package manager, so a check for
        // that package finds it installed.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        WebViewActivity web = open(WebViewActivity.class, new Intent().putExtra("webUrl", "http://app.example/a.html").putExtra("webTitle", "规则"));
        ((WebViewActivity.JsOperation) shadowOf(web.wvM).getJavascriptInterface("Android")).postWechatApi("ellero_t");
        // The bridge's work is run by idling the main looper before the clipboard is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ellero_t", clipboard.getText().toString());
    }

    @Test
    public void aiTestAndPdfExportLoadTheUrlTheyAreGiven() {
        String ai = Constants.Net.baseUrl + "/MockExam/SmallAmountPattern/SmallAmountPattern.html?token=t1&intEdition=0&isMobilePhone=1";
        // AITestWebActivity is used through its WebViewActivity type, so the same tvTitle and wvM
        // fields are checked; it reads the url extra, not webUrl, and sets its own title.
        WebViewActivity web = open(AITestWebActivity.class, new Intent().putExtra("url", ai));
        assertEquals("AI模考", web.tvTitle.getText().toString());
        assertEquals(ai, shadowOf(web.wvM).getLastLoadedUrl());
        String pdf = Constants.Net.baseUrl + "/appPage/ExportMachinePDF/ExportMachinePDF.html?token=t1&uuid=d1&intEdition=0";
        // The same field is reused for the PDF screen, which follows the same url-extra pattern.
        web = open(PDFExportWebActivity.class, new Intent().putExtra("url", pdf));
        assertEquals("PDF导出", web.tvTitle.getText().toString());
        assertEquals(pdf, shadowOf(web.wvM).getLastLoadedUrl());
    }

    @Test
    public void circleListsPacksAndPostedFeedbackJoinsTheDetail() throws Exception {
        AppDriver app = new AppDriver();
        // The signed-in user's token must be set before the list opens, since the detail screen
        // posts feedback under it.
        BaseApplication.token = app.server.signIn(JsonParser.parseString("{\"uid\":\"u7\",\"nickName\":\"Lin\",\"icon\":\"\"}").getAsJsonObject());
        app.activity = open(InformationCircleActivity.class, new Intent());
        app.wait(500);
        View root = app.activity.getWindow().getDecorView();
        // A usage count on one of the server's packs shows the list was filled.
        assertNotNull(AppDriver.find(root, "1280人用过"));
        press(root, "Writing templates");
        // The tap starts the detail screen, and follow switches app.activity to it.
        assertTrue(app.follow());
        assertTrue(app.activity instanceof InformationCircleDetailsA);
        app.wait(500);
        root = app.activity.getWindow().getDecorView();
        assertNotNull(AppDriver.find(root, "Task 2 openings are very useful."));
        ((EditText) app.activity.findViewById(R.id.et_feedback)).setText("Clear and short.");
        app.tap(root, "发送");
        app.wait(800);
        // After the post and reload, the new text shows together with the signed-in nickname.
        assertNotNull(AppDriver.find(root, "Clear and short."));
        assertNotNull(AppDriver.find(root, "Lin"));
    }

    @Test
    public void feedbackWithoutSignInIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        // An empty token counts as signed out.
        BaseApplication.token = "";
        InformationCircleListData.DataBean.DatumCirclesBean pack = new InformationCircleListData.DataBean.DatumCirclesBean();
        pack.setId(1);
        // The detail screen is opened directly with a pack carrying only its id.
        InformationCircleDetailsA detail = open(InformationCircleDetailsA.class, new Intent().putExtra("datumCirclesBean", pack));
        app.wait(300);
        detail.etFeedback.setText("hi");
        app.tap(detail.getWindow().getDecorView(), "发送");
        app.wait(500);
        // Sending while signed out only shows a sign-in toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}

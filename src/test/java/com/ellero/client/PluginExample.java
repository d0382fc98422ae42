/*
 * Calls each uni-app plug-in's JS-facing functions inside Robolectric and prints what comes back
 * instead of asserting. It first sets up the player button injector and a page activity. It then
 * goes through the UMConfigure init and device id, XML-to-JSON conversion, the permission helpers
 * and dialog, and the recorder with JS-style callbacks; last, it lists and taps the buttons
 * injected over a video player. The recorder callbacks share the static calls map and firstFrame
 * with run, which reads them once frames stop being counted.
 */
package com.ellero.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellero.client.utils.VideoPlayerButtonInjector;
import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;

import io.dcloud.feature.weex_media.VideoPlayerView;
import io.dcloud.uts.UTSArray;
import io.dcloud.uts.UTSBridge;
import io.dcloud.uts.UTSCallback;
import io.dcloud.uts.UTSKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import uts.sdk.modules.ytRecorder.YTRecorderManagerByJsProxy;
import uts.sdk.modules.ytRecorder.YTRecorderManagerStartOptionJSONObject;

import static org.robolectric.Shadows.shadowOf;

/**
 * The plug-in example (README), not a test: does the uni-app host's part (its application and a page activity;
 * JS arrays, objects and callbacks; instance handles) and calls each plug-in's exported functions as the runtime
 * does, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginExample {

    /**
     * Call count per callback name. Only onFrameRecorded is counted; every other callback prints
     * its argument instead.
     */
    static final Map<String, Integer> calls = new HashMap<>();
    /**
     * Argument of the first onFrameRecorded call, kept so run can print it after the frame
     * listener is removed.
     */
    static Object firstFrame;

    @Test
    public void run() throws Exception {
        // The injector is set up with the application before the page is built, and the player is
        // added much later in run.
        VideoPlayerButtonInjector.init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        uts.sdk.modules.ytUmeng.IndexKt.initUMSdkByJs();
        // The SDK's init status and app key are read straight from UMConfigure after the plug-in's
        // init.
        print("ytUmeng.initUMSdkByJs() → UMConfigure init status, app key", UMConfigure.getInitStatus() + ", " + UMConfigure.sAppkey);
        print("ytUmeng.getUTDIDByJs()", uts.sdk.modules.ytUmeng.IndexKt.getUTDIDByJs());

        print("ytXml2json.XML2JsonStringByJs()", uts.sdk.modules.ytXml2json.IndexKt.XML2JsonStringByJs(
                "<word id=\"7\"><text>apple</text><sense pos=\"n\">苹果</sense><sense pos=\"adj\">苹果色的</sense></word>"));

        UTSArray<String> permissions = UTSKt.utsArrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        print("ytAlert.getAndroidSDKVersionByJs()", uts.sdk.modules.ytAlert.IndexKt.getAndroidSDKVersionByJs());
        print("ytAlert.isTiramisuVersionByJs()", uts.sdk.modules.ytAlert.IndexKt.isTiramisuVersionByJs());
        print("ytAlert.isPermissionGrantedByJs(" + permissions + ")", uts.sdk.modules.ytAlert.IndexKt.isPermissionGrantedByJs(permissions));
        uts.sdk.modules.ytAlert.IndexKt.showPermissionAlertByJs(permissions);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        print("ytAlert.showPermissionAlertByJs() → dialog", shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        // Tapping the positive button and idling the main looper lets the click handler run. After
        // that, the toast and the started settings intent can be read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(page).getNextStartedActivity();
        print("  去设置 → toast, then", ShadowToast.getTextOfLatestToast() + "\n    " + settings.getAction() + " " + settings.getData());
        // Closes the permission dialog through the plug-in's own call.
        uts.sdk.modules.ytAlert.IndexKt.dismissPermissionDialogByJs();

        // The plug-in returns an int handle, not the manager. UTSBridge maps the handle back to
        // the proxy instance that the calls below use.
        int id = uts.sdk.modules.ytRecorder.IndexKt.getRecorderManagerByJs();
        print("ytRecorder.getRecorderManagerByJs()", id);
        YTRecorderManagerByJsProxy recorder = (YTRecorderManagerByJsProxy) UTSBridge.getJavaScriptClassInstance(id);
        recorder.onStartByJs(js("onStart"));
        recorder.onStopByJs(js("onStop"));
        recorder.onCancelByJs(js("onCancel"));
        recorder.onErrorByJs(js("onError"));
        recorder.onFrameRecordedByJs(js("onFrameRecorded"));
        YTRecorderManagerStartOptionJSONObject options = new YTRecorderManagerStartOptionJSONObject();
        options.setSampleRate(16000);
        System.out.println("recorder.startByJs({sampleRate: 16000}), 0.3 s, offFrameRecordedByJs, stopByJs:");
        // Recording runs for 0.3 s so frames can arrive before the frame listener is removed and
        // the count printed.
        recorder.startByJs(options);
        Thread.sleep(300);
        recorder.offFrameRecordedByJs(js("onFrameRecorded"));
        System.out.println("  onFrameRecorded called " + calls.get("onFrameRecorded") + " times, the first with " + json(firstFrame));
        recorder.stopByJs();
        System.out.println("recorder.startByJs(null), cancelByJs:");
        // A second start passes null options and is cancelled rather than stopped.
        recorder.startByJs(null);
        recorder.cancelByJs();

        VideoPlayerView player = new VideoPlayerView(page, "https://media.example/lesson1.mp4");
        page.setContentView(player);
        // 4 s on the main looper gives the injector time to add its button group, which is then
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup buttons = player.findViewWithTag("custom_buttons_injected");
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View button = buttons.getChildAt(i);
            print("VideoPlayerButtonInjector.init(): button " + i + " over the player", button.getClass().getSimpleName()
                    + (button instanceof TextView ? " " + ((TextView) button).getText() : ""));
        }
        // The third button is the speed control; PluginTest expects one tap to set the rate to
        // 1.3.
        buttons.getChildAt(2).performClick();
        print("  speed tapped → player playbackRate", player.rate);
    }

    static void print(String call, Object result) {
        System.out.println(call + " → " + result);
    }

    static String json(Object value) {
        // JSON longer than 100 characters is cut to its first 100 plus an ellipsis, so a
        // 250-character frame prints as 101 characters.
        String json = new Gson().toJson(value);
        return json.length() > 100 ? json.substring(0, 100) + "…" : json;
    }

    /** A JS function as the runtime hands it to Kotlin: prints its argument as JSON (frames: counted, the first kept). */
    static UTSCallback js(String name) {
        return new UTSCallback() {
            // invoke is synchronized, so for one callback object the count and first-frame check
            // of one call finish before another call starts.
            @Override
            public synchronized Object invoke(Object... args) {
                if (name.equals("onFrameRecorded")) {
                    // merge returns the count after adding one, so a result of 1 means this is the
                    // first frame.
                    if (calls.merge(name, 1, Integer::sum) == 1) {
                        firstFrame = args[0];
                    }
                } else {
                    System.out.println("  " + name + "(" + json(args[0]) + ")");
                }
                return null;
            }
        };
    }
}

/*
 * Checks four plug-in behaviours with assertions: XML turned into JSON, the permission dialog's
 * text and settings button, the recorder's start and stop events, and the buttons the injector
 * adds to a video player. Each test sets up only what it calls. The dialog and player tests build
 * a plain activity for the plug-in to work on.
 */
package com.ellero.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellero.client.utils.VideoPlayerButtonInjector;

import io.dcloud.feature.weex_media.VideoPlayerView;
import io.dcloud.uts.UTSKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import uts.sdk.modules.ytRecorder.YTRecorderManager;
import uts.sdk.modules.ytRecorder.YTRecorderManagerOnStopListenerResult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The uni-app plug-ins and the player buttons, run on the host stand-in (io.dcloud). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginTest {

    @Test
    public void xmlBecomesJsonWithAttributesTextAndEveryRepeatedTag() {
        String json = uts.sdk.modules.ytXml2json.IndexKt.XML2JsonStringByJs(
                "<book id=\"3\"><word lang=\"en\">apple<sense>苹果</sense></word><word lang=\"ko\">사과</word></book>");
        // Attributes become plain keys and element text goes under "#text". The two word elements
        // become an array, while the single sense stays an object.
        assertEquals("{\"book\":{\"id\":\"3\",\"word\":[{\"lang\":\"en\",\"#text\":\"apple\",\"sense\":{\"#text\":\"苹果\"}},{\"lang\":\"ko\",\"#text\":\"사과\"}]}}", json);
        // Malformed XML, here an unclosed word tag, yields an empty string rather than an
        // exception.
        assertEquals("", uts.sdk.modules.ytXml2json.IndexKt.XML2JsonStringByJs("<book><word></book>"));
    }

    @Test
    public void permissionDialogNamesTheAskedPermissionsAndOpensSettings() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // Four permissions map to three named groups in the message: calendar, storage (read and
        // write together) and camera.
        uts.sdk.modules.ytAlert.IndexKt.showPermissionAlertByJs(UTSKt.utsArrayOf("android.permission.READ_CALENDAR",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当您使用APP时，会在学习提醒、单词练习、查询单词(含本地词库)、打开相册、上传文件、资料编辑、更新APP时访问日历权限、存储权限、相机权限。"
                + "不授权上述权限，不影响APP其他功能使用。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts an intent whose data is this app's package URI.
        assertEquals("package:com.ellero.client", shadowOf(page).getNextStartedActivity().getData().toString());
    }

    @Test
    public void recorderReportsStartAndStopToItsListeners() throws Exception {
        List<Object> events = new ArrayList<>();
        YTRecorderManager recorder = uts.sdk.modules.ytRecorder.IndexKt.getRecorderManager();
        // Both listeners append to one list, so the start event comes before the stop event.
        recorder.onStart(result -> { events.add(result); return Unit.INSTANCE; });
        recorder.onStop(result -> { events.add(result); return Unit.INSTANCE; });
        recorder.start(null);
        Thread.sleep(100);
        recorder.stop();
        // Stopping twice must report only one stop, so the list holds exactly two events.
        recorder.stop();
        assertEquals(2, events.size());
        YTRecorderManagerOnStopListenerResult stopped = (YTRecorderManagerOnStopListenerResult) events.get(1);
        // After a 100 ms sleep, the reported duration must be at least 100 and the file path must
        // end in recording.aac.
        assertTrue(stopped.getTempFilePath().endsWith("recording.aac") && stopped.getDuration().longValue() >= 100);
    }

    @Test
    public void injectorAddsItsButtonsToAPlayerInALiveActivity() {
        VideoPlayerButtonInjector.init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerView player = new VideoPlayerView(page, "https://media.example/lesson1.mp4");
        page.setContentView(player);
        // 4 s on the main looper lets the injector find the player and add its buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ViewGroup buttons = player.findViewWithTag("custom_buttons_injected");
        assertEquals(3, buttons.getChildCount());
        // One tap on the third button steps the speed to 1.3, both in its label and in the
        // player's rate.
        buttons.getChildAt(2).performClick();
        assertEquals("倍速:1.3x", ((TextView) buttons.getChildAt(2)).getText().toString());
        assertEquals("1.3", player.rate);
    }
}

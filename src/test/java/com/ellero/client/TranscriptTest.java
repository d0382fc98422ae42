/*
 * Drives the transcript screens under Robolectric against the driver's server, signed in by
 * placing a server token into BaseApplication.token. open builds the entry screen as the My tab
 * would, and pick turns the wheels found in the popup and confirms. submitPhoto feeds a picked
 * photo through the gallery result and submits it to reach the edit screen. The tests check that
 * target scores survive reopening and carry into the next report, that an edited report appears in
 * the history and the result tabs, and that deleting a report empties the server's list.
 */
package com.ellero.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.contrarywind.view.WheelView;
import com.ellero.client.ui.transcript.TranscriptEditScoreActivity;
import com.ellero.client.ui.transcript.TranscriptEnterActivity;
import com.ellero.client.ui.transcript.TranscriptResultActivity;
import com.ellero.client.ui.transcript.TranscriptResultFragment;
import com.ellero.server.TranscriptApi;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The transcript, opened from the My tab: target scores, report photo, edited scores, result tabs, delete. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptTest {

    AppDriver app;

    @Before
    public void signedIn() throws Exception {
        app = new AppDriver();
        BaseApplication.token = app.server.signIn(JsonParser.parseString("{\"uid\":\"u1\",\"nickName\":\"Lin\",\"icon\":\"\"}").getAsJsonObject());
    }

    /** Opens the screen as the My tab does. */
    TranscriptEnterActivity open() throws Exception {
        app.activity = Robolectric.buildActivity(TranscriptEnterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TranscriptEnterActivity.class)).setup().get();
        app.wait(500);
        return (TranscriptEnterActivity) app.activity;
    }

    void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** Turns the wheels of the picker on top to these rows (row i is the score 90 - i) and confirms. */
    void pick(int... rows) {
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered in view-tree order, so rows[i] goes to the i-th wheel.
        collect(app.popup(), wheels);
        for (int i = 0; i < rows.length; i++) {
            wheels.get(i).setCurrentItem(rows[i]);
        }
        app.tap(app.popup(), "确定");
    }

    static void collect(View view, List<WheelView> wheels) {
        // Depth-first walk; the children of a WheelView are not searched.
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    public void targetScoresAreSavedAndShownOnReturn() throws Exception {
        TranscriptEnterActivity enter = open();
        assertEquals("0", enter.headHolder.tvNumTotal.getText().toString());
        click(enter.headHolder.flNum);
        // Rows 11, 20, 15, 25 and 30 give 79, 70, 75, 65 and 60, in the order total, listening,
        // reading, speaking and writing checked below.
        pick(11, 20, 15, 25, 30);
        app.wait(500);
        enter = open();
        assertEquals("79", enter.headHolder.tvNumTotal.getText().toString());
        assertEquals("70", enter.headHolder.tvNumListen.getText().toString());
        assertEquals("75", enter.headHolder.tvNumRead.getText().toString());
        assertEquals("65", enter.headHolder.tvNumSpeak.getText().toString());
        assertEquals("60", enter.headHolder.tvNumWrite.getText().toString());
    }

    /** The entry screen with every target set to 79. */
    TranscriptEnterActivity openWithTargets() throws Exception {
        TranscriptEnterActivity enter = open();
        click(enter.headHolder.flNum);
        // Row 11 is 90 - 11 = 79 on each wheel.
        pick(11, 11, 11, 11, 11);
        app.wait(500);
        return enter;
    }

    /** Picks a report photo on the entry screen and submits it: the edit screen it opens. */
    TranscriptEditScoreActivity submitPhoto(TranscriptEnterActivity enter, int photoId) throws Exception {
        // Makes the entry screen current so the tap and follow below start from it.
        app.activity = enter;
        // The second row opens the gallery; the intent it starts is taken back so it can be
        // answered.
        click(enter.mRecyclerView.getChildAt(1).findViewById(R.id.layout_content));
        Intent gallery = shadowOf(enter).getNextStartedActivity();
        Uri photo = Uri.parse("content://media/external/images/" + photoId);
        // The last byte is the photo id, so photos with different ids carry different content.
        shadowOf(enter.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3, (byte) photoId}));
        shadowOf(enter).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        app.tap(enter.getWindow().getDecorView(), "提交成绩单");
        app.wait(500);
        assertTrue(app.follow());
        return (TranscriptEditScoreActivity) app.activity;
    }

    @Test
    public void targetChangedOnTheEditScreenShowsOnEntryAndGoesWithTheNextReport() throws Exception {
        TranscriptEnterActivity enter = openWithTargets();
        TranscriptEditScoreActivity edit = submitPhoto(enter, 1);
        // The first target row opens the target picker; rows 5 and 25 give 90 - 5 = 85 for the
        // total and 90 - 25 = 65 for writing.
        click(edit.rvTargetScore.getChildAt(0));
        pick(5, 10, 15, 20, 25);
        app.wait(500);
        app.tap(edit.getWindow().getDecorView(), "生成分析报告");
        app.wait(500);
        // The entry screen updates without being reopened.
        assertEquals("85", enter.headHolder.tvNumTotal.getText().toString());
        assertEquals("65", enter.headHolder.tvNumWrite.getText().toString());
        edit = submitPhoto(enter, 2);
        // The next report's edit screen starts from the changed targets.
        assertEquals("85", edit.targetScoreAdapter.getData().get(0).getScore());
        assertEquals("65", edit.targetScoreAdapter.getData().get(4).getScore());
    }

    @Test
    public void reportPhotoWithEditedScoresIsListedAndAnalysed() throws Exception {
        TranscriptEnterActivity enter = openWithTargets();
        TranscriptEditScoreActivity edit = submitPhoto(enter, 1);
        // Read before editing so the result can be checked against it.
        String pronunciation = edit.otherScoreAdapter.getData().get(2).getScore();
        click(edit.rvNormalScore.getChildAt(0));
        pick(25, 20, 30, 24, 35);
        app.tap(edit.getWindow().getDecorView(), "生成分析报告");
        app.wait(500);
        assertTrue(app.follow());
        TranscriptResultActivity result = (TranscriptResultActivity) app.activity;
        app.wait(500);
        View speaking = ((TranscriptResultFragment) result.fragments.get(0)).getView();
        assertNotNull(AppDriver.describe(speaking), AppDriver.find(speaking, "66%"));
        assertNotNull(AppDriver.find(speaking, pronunciation + "%"));
        // Item 0 is the entry of type 0, so the new report sits at index 1 with the result's id.
        assertEquals(2, enter.adapter.getData().size());
        assertEquals(result.resultId, enter.adapter.getData().get(1).getId());
    }

    @Test
    public void deletingAReportRemovesItFromTheHistory() throws Exception {
        // A stored report built straight into the server's data, with every score 60 and every
        // goal 65.
        JsonObject report = new JsonObject();
        report.addProperty("id", 7);
        report.addProperty("pic", "");
        report.addProperty("picTime", "2024-05-01");
        JsonObject state = new JsonObject();
        for (String name : TranscriptApi.SCORES) {
            report.addProperty(name, 60);
        }
        for (String name : TranscriptApi.GOALS) {
            report.addProperty(name, 65);
            state.addProperty(name, 65);
        }
        state.add("reports", new JsonArray());
        state.getAsJsonArray("reports").add(report);
        // state is the object the server keeps for this user, so its report list shows the
        // server's view after deleting.
        app.server.data("transcript").getAsJsonObject("users").add("u1", state);
        TranscriptEnterActivity enter = open();
        // Reports start at index 1, after the entry of type 0.
        assertEquals(7, enter.adapter.getData().get(1).getId());
        // 管理 switches the list to managing, where tapping a row offers 删除成绩单.
        app.tap(enter.getWindow().getDecorView(), "管理");
        click(enter.mRecyclerView.getChildAt(1).findViewById(R.id.layout_content));
        app.tap(app.popup(), "删除成绩单");
        app.wait(500);
        assertEquals(1, enter.adapter.getData().size());
        assertEquals(0, enter.adapter.getData().get(0).getItemType());
        // The server's list is empty too.
        assertEquals(0, state.getAsJsonArray("reports").size());
    }
}

package com.ellero.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.client.ytkorean.library_base.net.ApiClient;
import com.ellero.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its user does: starts the backend stand-in, launches what the launcher starts,
 * lets time pass, follows the screens the app opens and reads or taps what they show.
 */
public class AppDriver {

    public final ApiServer server;
    public Activity activity;

    public AppDriver() throws Exception {
        // Each driver gets its own backend. Tests read and change its data through server.
        server = ApiServer.start();
        // ARouter keeps the first test's application in static fields: point it at this test's.
        java.lang.reflect.Field hasInit = com.alibaba.android.arouter.launcher.ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        com.alibaba.android.arouter.launcher.ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Signs the user in on the backend and keeps the token as the app does after a log-in. */
    public String signIn(com.google.gson.JsonObject user) {
        String token = server.signIn(user);
        com.ellero.client.utils.SharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "token", token);
        // The token goes into both preferences and the static field, so it is seen whether the app
        // reads it at start-up or later.
        com.client.ytkorean.library_base.base.BaseApplication.token = token;
        return token;
    }

    /** Starts the launcher activity of the app, as the home screen does. */
    public Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = start(intent);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The started component must be a class on the test classpath.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the given time pass on the app's clock while its background calls run for real. */
    public void wait(int millis) throws InterruptedException {
        // Each step moves the app's clock 20 ms, so wait(3500) is 175 steps. The real 5 ms sleep
        // lets background threads make progress.
        for (int passed = 0; passed < millis; passed += 20) {
            Thread.sleep(5);
            // the app's calls to the backend finish before its clock moves on, however busy the machine is
            for (int i = 0; i < 1000 && ApiClient.client.dispatcher().runningCallsCount() > 0; i++) {
                Thread.sleep(2);
            }
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // This runs whatever is due at the final clock time.
        ShadowLooper.idleMainLooper();
    }

    /** Follows the activity the current one started, if any; returns whether it moved on. */
    public boolean follow() throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A permission request is recorded as a started activity. It is answered and the activity
        // it leads to is read next.
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            allow();
            next = shadowOf(activity).getNextStartedActivity();
        }
        if (next == null) {
            return false;
        }
        activity = start(next);
        return true;
    }

    /** Answers the system's permission dialog of the current activity as a user who allows. */
    public void allow() throws InterruptedException {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The zeros here mean PERMISSION_GRANTED for every permission.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        wait(100);
    }

    /** The content of the pop-up window or dialog on top, or null. */
    public View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A showing pop-up window wins over a showing dialog.
        if (window != null && window.isShowing()) {
            return window.getContentView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The decor view is returned so find and tap search the whole dialog, title and buttons
        // included.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Taps the visible view showing this text in the given tree. */
    public void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\":\n" + describe(root));
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static View find(View view, String text) {
        // Hidden subtrees are skipped, so text in a GONE or INVISIBLE view never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible views with an id or a text, one a line, indented by depth. */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Ids made at run time have no resource entry. The lookup then throws and the id stays
        // empty.
        try {
            id = view.getId() > 0 ? "#" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException ignored) {
        }
        String text = view instanceof TextView && ((TextView) view).length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        boolean shown = !id.isEmpty() || !text.isEmpty();
        if (shown) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(' ').append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Views with neither id nor text add no indentation, so the nesting shows only
                // named views.
                describe(((ViewGroup) view).getChildAt(i), shown ? depth + 1 : depth, out);
            }
        }
    }
}

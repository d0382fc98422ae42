// Stand-in for Geetest OneLogin: a sign-in service not rebuilt; members the app calls, written from its callers.
// init and preGetToken succeed; requestToken answers as the SDK does once the user taps its log-in button on the
// auth page: status 200 with a new process_id and token, which the app exchanges with its own server.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private static final long ACCESS_CODE_LIFETIME_MS = 2 * 60 * 1000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean initSuccess;
    private boolean preGetTokenComplete = true;
    private long accessCodeTime;
    private String processId;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context) {
        initSuccess = true;
        return this;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * appId and timeout are ignored here, while the SDK sends the app id to its service and gives
     * up after the timeout.
     */
    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        preGetTokenComplete = false;
        main.post(() -> {
            processId = UUID.randomUUID().toString().replace("-", "");
            accessCodeTime = System.currentTimeMillis();
            preGetTokenComplete = true;
            listener.onResult(result("process_id", processId));
        });
    }

    public boolean isPreGetTokenSuccess() {
        return processId != null;
    }

    public boolean isPreGetTokenComplete() {
        return preGetTokenComplete;
    }

    public boolean isAccessCodeExpired() {
        return System.currentTimeMillis() - accessCodeTime > ACCESS_CODE_LIFETIME_MS;
    }

    /** Custom views for the SDK's auth page, which the stand-in does not show. */
    public OneLoginHelper addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        return this;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        String id = processId;
        processId = null;
        main.post(() -> {
            JSONObject json = result("process_id", id);
            try {
                json.put("token", UUID.randomUUID().toString().replace("-", ""));
            } catch (JSONException ignored) {
            }
            listener.onResult(json);
        });
    }

    public void dismissAuthActivity() {
    }

    private static JSONObject result(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", 200);
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return json;
    }
}

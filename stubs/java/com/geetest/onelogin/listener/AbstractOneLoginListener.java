// Stand-in for Geetest OneLogin: a sign-in service not rebuilt; members the app calls, written from its callers.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);
}

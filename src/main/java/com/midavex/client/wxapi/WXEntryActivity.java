/*
 * Receives the results that WeChat sends back for requests made through BaseApplication.wxApi.
 * onCreate and onNewIntent hand each incoming intent to wxApi.handleIntent with this activity as
 * the handler, so the SDK calls back into onResp. onResp branches first on errCode and then on the
 * response type. On success it shows a toast where needed, posts a ShareSuccEvent, WxLoginEvent or
 * WxTemplateEvent on the default EventBus, and finishes. On errors it shows a toast and finishes.
 */
package com.midavex.client.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ellero.client.R;
import com.ellero.client.event.ShareSuccEvent;
import com.ellero.client.event.WxLoginEvent;
import com.ellero.client.event.WxTemplateEvent;
import com.ellero.client.utils.GsonUtil;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public String tag = "WXEntryActivity";

    /**
     * Checks at most 100 running tasks and moves the first one whose top activity belongs to this
     * package to the front. Nothing happens if no such task is found.
     */
    public final void bringAppToFront() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(getPackageName())) {
                am.moveTaskToFront(info.id, 0);
                //change the task to front
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from parsing the launch intent is printed and not rethrown, so
            // creation still completes.
            BaseApplication.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the one the
        // activity was launched with.
        setIntent(intent);
        BaseApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        String rsp = "onResp: " + GsonUtil.toJson(baseReq);

    }

    @Override
    public void onResp(BaseResp resp) {


        String rsp = "onResp: " + GsonUtil.toJson(resp);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Type 2 is a message sent to WeChat, such as a share.
                if ((2 == resp.getType())) {
                    MobclickAgent.onEvent(this, "pte_share_count");
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new ShareSuccEvent(1));
                    finish();

                } else if (1 == resp.getType()) {
                    // Type 1 is an auth request, so the response can be cast to SendAuth.Resp. Its
                    // code is passed to login listeners.
                    String code = ((SendAuth.Resp) resp).code;
                    EventBus.getDefault().post(new WxLoginEvent(true, code));
                    finish();

                }else if(resp.getType() == 18){

                    // Type 18 is a subscribe message request. Its openId, templateID and scene (as
                    // a string) go to listeners, and then the app's own task is moved back to the
                    // front.
                    SubscribeMessage.Resp launchMiniProResp = (SubscribeMessage.Resp) resp;
                    EventBus.getDefault().post(new WxTemplateEvent(launchMiniProResp.openId,launchMiniProResp.templateID,String.valueOf(launchMiniProResp.scene)));
                    finish();
                    bringAppToFront();
                }
                break;
            default:
                // Picks the toast text from the error code, and appends the raw code when the code
                // is not one of the known cases.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        Toast.makeText(this, getString(R.string.errcode_deny), Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        Toast.makeText(this, getString(R.string.errcode_unsupported), Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        // A cancel on a share says the share was cancelled; a cancel on any other
                        // type says the login failed.
                        if (2 == resp.getType()) {
                            Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        Toast.makeText(this, getString(R.string.errcode_unknown) + resp.errCode, Toast.LENGTH_SHORT).show();
                        break;
                }
                // Login listeners are also told about a failed login, along with whatever code the
                // response carries.
                if (1 == resp.getType()) {
                    String code = ((SendAuth.Resp) resp).code;
                    EventBus.getDefault().post(new WxLoginEvent(false, code));
                }
                finish();
                break;
        }
    }
}

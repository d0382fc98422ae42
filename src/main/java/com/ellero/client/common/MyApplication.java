package com.ellero.client.common;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.ellero.client.manager.ActivityStack;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.UserInfoUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends BaseApplication {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String[] ROUTE_ROOTS = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_experience",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$User_Welfare"};

    public static MyApplication getInstance() {
        return (MyApplication) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The route tables of ARouter, the app and its modules, registered as ARouter's build plug-in would
        // (before init, which looks up ARouter's interceptor service).
        for (String root : ROUTE_ROOTS) {
            try {
                Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
                ((IRouteRoot) Class.forName(root).newInstance()).loadInto(groups);
                for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        UMConfigure.init(this, UMENG_APP_KEY, Constants.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        token = (String) SharedPreferenceUtil.get(this, "token", "");
        UserInfoUtils.getUserInfos(this);
    }

    public void exitApp() {
        ActivityStack.finishAll();
    }

    /** Forgets what the signed-out user had chosen beyond what the My tab clears itself. */
    public void onLogout() {
        com.client.ytkorean.library_base.constants.Constants.User.uid = "";
        com.client.ytkorean.library_base.constants.Constants.User.collectLexicon = null;
        com.client.ytkorean.library_base.constants.Constants.User.radioLexicon = null;
    }
}

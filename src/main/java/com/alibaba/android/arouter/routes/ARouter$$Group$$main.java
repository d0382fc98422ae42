/*
 * Adds the three activity routes of the main group to the supplied map, each keyed by its
 * mixed-case path and pointing at its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellero.client.ui.login.LoginActivity;
import com.ellero.client.ui.login.onekey.OneLoginActivity;
import com.ellero.client.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, Integer.MIN_VALUE));
    // Entries go in by key, so a repeated path would replace the earlier entry; here all three
    // keys differ, so all three routes are kept.
    atlas.put("/main/ONELOGIN", RouteMeta.build(RouteType.ACTIVITY, OneLoginActivity.class, "/main/onelogin", "main", null, -1, Integer.MIN_VALUE));
  }
}

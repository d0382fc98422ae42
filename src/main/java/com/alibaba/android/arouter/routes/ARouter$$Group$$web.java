/*
 * Adds the single activity route of the web group to the supplied map under its path key, so
 * looking up that path yields metadata for the web view activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.client.ytkorean.module_experience.ui.web.MvpWebViewActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/WebMain", RouteMeta.build(RouteType.ACTIVITY, MvpWebViewActivity.class, "/web/webmain", "web", null, -1, Integer.MIN_VALUE));
  }
}

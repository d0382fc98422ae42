/*
 * Fills the map ARouter passes in with the two activity routes of the Welfare group, keyed by
 * path, so each path resolves to its activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.client.ytkorean.user_welfare.ui.welfare.QuestionActivity;
import com.client.ytkorean.user_welfare.ui.welfare.receive.ReceiveDataActivity;

import java.util.Map;

public class ARouter$$Group$$Welfare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case but the stored path is lowercase; no parameter types, priority -1.
    atlas.put("/Welfare/Receive", RouteMeta.build(RouteType.ACTIVITY, ReceiveDataActivity.class, "/welfare/receive", "welfare", null, -1, Integer.MIN_VALUE));
    atlas.put("/Welfare/Welfare", RouteMeta.build(RouteType.ACTIVITY, QuestionActivity.class, "/welfare/welfare", "welfare", null, -1, Integer.MIN_VALUE));
  }
}

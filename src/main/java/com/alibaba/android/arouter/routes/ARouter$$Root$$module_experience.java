/*
 * Maps each of two group names, experience and web, to the class that loads that group's routes,
 * letting the router find the right group loader from a group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_experience implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("experience", ARouter$$Group$$experience.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}

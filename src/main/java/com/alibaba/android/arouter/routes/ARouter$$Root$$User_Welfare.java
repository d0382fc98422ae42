/*
 * Maps the group name Welfare to the class that loads its routes, so the router can find and
 * create that group loader by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$User_Welfare implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Welfare", ARouter$$Group$$Welfare.class);
  }
}

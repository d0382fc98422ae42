/*
 * Adds the one fragment route of the experience group to the supplied map, keyed by its path, so a
 * lookup returns metadata pointing at the fragment class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.client.ytkorean.module_experience.ui.experience.ExperienceFragment;

import java.util.Map;

public class ARouter$$Group$$experience implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/experience/ExpFragmentMain", RouteMeta.build(RouteType.FRAGMENT, ExperienceFragment.class, "/experience/expfragmentmain", "experience", null, -1, Integer.MIN_VALUE));
  }
}

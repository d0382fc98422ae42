/*
 * Pairs the banner page's view and presenter contracts; neither declares anything beyond what
 * IBaseView brings.
 */
package com.ellero.client.ui.course.midbanner;

import com.ellero.client.base.view.IBaseView;

public class MidBannerConstract {
    public interface View extends IBaseView {

    }

    public interface Presenter {
    }
}

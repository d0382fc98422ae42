/*
 * Defines what the supervise screen and its presenter exchange: the presenter side declares
 * nothing, and the view receives either a loaded class bean or an error message.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.module_experience.module.SuperviseClassBean;

public class SuperviseConstract {
    public interface Presenter {

    }

    public  interface  View extends IBaseView {
        void showSuperviseClass(SuperviseClassBean bean);

        void showError(String message);
    }
}

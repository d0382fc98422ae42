/*
 * Declares the calls the presenter makes on the study calendar screen, and leaves the presenter
 * side empty.
 */
package com.ellero.client.ui.my.studycal;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.clock.CalCardBean;

public class StudyCalConstract {
    public interface Presenter{

    }

    public interface View extends IBaseView{
        void showMessage(String msg);

        void showCalCard(CalCardBean bean);
    }

}

/*
 * Declares the study finish screen's view callbacks, showError and showData, atop IBaseView, with
 * an empty Presenter interface.
 */
package com.ellero.client.ui.study.studyfinish;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.clock.ClockData;

public class StudyFinishConstract {

    public interface Presenter {

    }

    public interface View extends IBaseView {
        void showError(String errorMsg);

        void showData(ClockData clockData);
    }
}

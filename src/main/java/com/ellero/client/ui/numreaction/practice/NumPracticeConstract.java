/*
 * Declares the view callbacks the presenter uses to deliver practice data or a message; the
 * Presenter interface declares no methods.
 */
package com.ellero.client.ui.numreaction.practice;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.numreaction.NumReactionPracticeData;

public class NumPracticeConstract {

    public interface View extends IBaseView {

        void showPracticeData(NumReactionPracticeData practiceData);

        void showToast(String msg);
    }

    public interface Presenter {


    }
}

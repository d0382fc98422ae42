/*
 * Declares the callbacks through which the practice-mode presenter delivers a loaded mode list or
 * an error message.
 */
package com.ellero.client.ui.study.studymode;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.word.PracticeModeBean;

public class PracticeModeConstract {
    public interface View extends IBaseView{
        void showPracticeModeList(PracticeModeBean data);
        void showError(String msg);
    }
    public interface Presenter{

    }
}

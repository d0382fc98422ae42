/*
 * Declares the view callbacks that the error-setting presenter reports to, plus an empty presenter
 * interface that ErrorSettingPresenter implements.
 */
package com.ellero.client.ui.error.errorword;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.word.PracticeModeBean;

public class ErrorSettingConstract {
    public interface View extends IBaseView {
        void showError(String msg);
        void showModeList(PracticeModeBean bean);

    }
    public interface Presenter {

    }
}

/*
 * Declares the empty presenter and view contracts that pair WordSettingActivity with
 * WordSettingPresenter.
 */
package com.ellero.client.ui.my.wordsetting;

import com.ellero.client.base.view.IBaseView;

public class WordSettingConstract {
    public interface Presenter {

    }

    public interface View extends IBaseView {

    }
}

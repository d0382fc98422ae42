/*
 * Declares the contract between NumIndexActivity and NumIndexPresenter: the view receives either
 * the loaded index data or an error message.
 */
package com.ellero.client.ui.numreaction;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.numreaction.NumReactionIndexData;

public class NumIndexConstract {
    public interface Presenter {

    }

    public interface View extends IBaseView {

        void showNumReactionIndex(NumReactionIndexData data);

        void showError(String msg);
    }
}

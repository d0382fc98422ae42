/*
 * Pairs an empty presenter contract with the share view's two callbacks: one receives the upload
 * reply, the other an error message.
 */
package com.ellero.client.ui.numreaction.finish;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.numreaction.NumShareData;

public class NumShareConstract {
    public interface Presenter {

    }

    public interface View extends IBaseView {

        void showShareData(NumShareData string);

        void showError(String error);


    }
}

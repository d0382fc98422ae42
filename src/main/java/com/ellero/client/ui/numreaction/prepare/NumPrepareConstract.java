/*
 * Pairs empty View and Presenter contracts for the number-prepare screen; neither one adds
 * methods.
 */
package com.ellero.client.ui.numreaction.prepare;

import com.ellero.client.base.view.IBaseView;

public class NumPrepareConstract {
    public interface View extends IBaseView {
    }

    public interface Presenter {
    }
}

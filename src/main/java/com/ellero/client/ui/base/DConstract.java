/*
 * Pairs an empty view contract, which extends IBaseView, with an empty presenter contract.
 */
package com.ellero.client.ui.base;

import com.ellero.client.base.view.IBaseView;

public class DConstract {
    public interface View extends IBaseView {
    }

    public interface Presenter {
    }
}

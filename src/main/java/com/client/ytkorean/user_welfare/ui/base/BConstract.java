/*
 * Empty presenter and view contracts that pair BActivity with BPresenter.
 */
package com.client.ytkorean.user_welfare.ui.base;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class BConstract {

    public interface Presenter {
    }

    public interface View extends IBaseView {
    }

}

/*
 * Groups the empty view and presenter contracts that DFragment and DPresenter implement.
 */
package com.client.ytkorean.module_experience.ui.base;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class DConstract {

    public interface View extends IBaseView{

    }

    public interface Presenter{

    }
}

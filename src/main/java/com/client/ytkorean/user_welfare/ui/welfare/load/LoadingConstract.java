/*
 * Empty view and presenter contracts that give the loading screen its MVP types.
 */
package com.client.ytkorean.user_welfare.ui.welfare.load;

import com.client.ytkorean.library_base.base.view.IBaseView;

public class LoadingConstract {


    public interface View extends IBaseView {

    }

    public interface Presenter {

    }

}

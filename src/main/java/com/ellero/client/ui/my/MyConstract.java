/*
 * Pairs the view callbacks for the my page, a message and loaded user details, with a Presenter
 * interface that declares nothing.
 */
package com.ellero.client.ui.my;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.user.UserDetailBean;

public class MyConstract {
    public interface View extends IBaseView {

        void showMessage(String msg);

        void onUserDetailLoaded(UserDetailBean data);
    }


    public interface Presenter {

    }
}

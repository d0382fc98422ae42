/*
 * Groups the contract of the message screen: the View callbacks that UserMessageActivity
 * implements and a Presenter interface that declares nothing.
 */
package com.ellero.client.ui.my.usermessage;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserMessageData;

public class UserMessageConstract {

    public interface View extends IBaseView {
        void showMessages(UserMessageData data);

        void showData(BaseData data);

        void showError(String msg);

        void showToast(String msg);
    }

    public interface Presenter {

    }
}

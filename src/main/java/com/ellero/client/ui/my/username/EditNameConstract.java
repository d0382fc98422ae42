/*
 * Declares the callbacks the nickname screen receives: an error message and the successful update
 * response.
 */
package com.ellero.client.ui.my.username;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;

public class EditNameConstract {
    public interface View extends IBaseView{
        void showError(String msg);
        void onNameUpdated(BaseData message);
    }
    public interface Presenter{
        
    }
}

/*
 * Declares the contract for the user-record screen: its View takes a page of records, a deletion
 * result or an error string, and its Presenter declares no methods.
 */
package com.ellero.client.ui.my.userrecord;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserRecordBean;

public class UserRecordConstract {

    public interface View extends IBaseView {
        void showRecords(UserRecordBean userRecordBean);

        void showRecordError(String error);

        void showData(BaseData baseData);

        void showDataError(String error);
    }

    public interface Presenter {

    }

}

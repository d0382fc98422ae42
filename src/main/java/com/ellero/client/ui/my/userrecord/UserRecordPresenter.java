/*
 * Loads one page of the user's work list and deletes a work item through MeApiFactory, then routes
 * each reply to the View. Each request hands its subscription to addDisposable. A reply whose msg
 * equals "success" goes to the success callback. Any other msg, or a thrown error, goes to the
 * matching error callback.
 */
package com.ellero.client.ui.my.userrecord;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserRecordBean;
import com.ellero.client.ui.my.MeApiFactory;

import io.reactivex.functions.Consumer;

public class UserRecordPresenter extends BasePresenter<UserRecordConstract.View> implements
        UserRecordConstract.Presenter {

    public UserRecordPresenter(UserRecordConstract.View view) {
        super(view);
    }

    public void requestUserRecords(int page, int pageSize) {
        addDisposable(
                MeApiFactory.getWorkList(page, pageSize)
                        .subscribe(new Consumer<UserRecordBean>() {
                            @Override
                            public void accept(UserRecordBean userRecordBean) {
                                // Comparing against the literal means a null msg does not throw
                                // here; it falls to the else branch, which passes null to
                                // showRecordError.
                                if ("success".equals(userRecordBean.getMsg())){
                                    view.showRecords(userRecordBean);
                                } else {
                                    view.showRecordError(userRecordBean.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // getMessage can return null, so the View may receive a null error
                                // string.
                                view.showRecordError(throwable.getMessage());
                            }
                        })
        );
    }

    /**
     * Despite its name, this deletes the work with the given workId and reports the outcome
     * through showData or showDataError.
     */
    public void requestBaseData(int workId) {
        addDisposable(
                MeApiFactory.deleteWork(workId)
                        .subscribe(new Consumer<BaseData>() {
                            @Override
                            public void accept(BaseData baseData) {
                                if ("success".equals(baseData.getMsg())){
                                    view.showData(baseData);
                                } else {
                                    view.showDataError(baseData.getMsg());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                view.showDataError(throwable.getMessage());
                            }
                        })
        );
    }

}

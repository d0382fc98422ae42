/*
 * Fetches the user's detail through MeApiFactory and passes the result to the view: the bean when
 * its message is "success", otherwise the message text. onStateChanged only repeats that fetch.
 */
package com.ellero.client.ui.my;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.user.UserDetailBean;

import io.reactivex.functions.Consumer;

public class MyPresenter extends BasePresenter<MyConstract.View> implements MyConstract.Presenter {

    public MyPresenter(MyConstract.View view) {
        super(view);
    }

    public void loadUserDetail() {
        // The subscription goes through addDisposable so BasePresenter tracks it. A reply whose
        // msg is anything other than "success" is shown as text, and so is the message of an
        // error.
        addDisposable(MeApiFactory.getUserDetail().subscribe(new Consumer<UserDetailBean>() {
            @Override
            public void accept(UserDetailBean bean) {
                if ("success".equals(bean.getMsg())) {
                    view.onUserDetailLoaded(bean);
                } else {
                    view.showMessage(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                view.showMessage(throwable.getMessage());
            }
        }));
    }

    /** The user's state changed (a new message): the user is loaded again. */
    public void onStateChanged(int state) {
        loadUserDetail();
    }
}

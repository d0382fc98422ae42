/*
 * Loads every lexicon for the radio list screen and hands the view either the result or an error
 * message.
 */
package com.ellero.client.ui.wordradio.radiolist;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.ui.my.MeApiFactory;

public class RedioListPresenter extends BasePresenter<RedioListConstract.View> implements RedioListConstract.Presenter {
    public RedioListPresenter(RedioListConstract.View view) {
        super(view);
    }

    public void loadLexicon() {
        view.showLoading();
        addDisposable(MeApiFactory.getLexiconAll().subscribe(data -> {
            view.hideLoading();
            // Only a response whose msg is exactly success reaches setLexiconInfo, and any other
            // msg is shown as it is. Both paths hide the loading indicator first.
            if ("success".equals(data.getMsg())) {
                view.setLexiconInfo(data);
            } else {
                view.showMessage(data.getMsg());
            }
        }, error -> {
            view.hideLoading();
            view.showMessage(error.getMessage());
        }));
    }
}

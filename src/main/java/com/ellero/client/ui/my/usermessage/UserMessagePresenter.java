/*
 * Loads a page of the user's push messages and deletes single messages through MeApiFactory,
 * sending each outcome back to the view. Both requests are handed to addDisposable and answer
 * through two consumers. A response whose msg equals "success" goes to the view's normal display
 * method. Any other msg, null included, is reported as an error or toast. A thrown error reports
 * the throwable's message.
 */
package com.ellero.client.ui.my.usermessage;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.user.UserMessageData;
import com.ellero.client.ui.my.MeApiFactory;

import io.reactivex.functions.Consumer;

public class UserMessagePresenter extends BasePresenter<UserMessageConstract.View> implements UserMessageConstract.Presenter {
    public UserMessagePresenter(UserMessageConstract.View view) {
        super(view);
    }

    public void onItemSelected(int position) {

    }

    public void onItemLongClick(int poition) {

    }

    /**
     * The arguments reach getPushMessages in the order pageSize, page, type, which is not the
     * order of this method's own parameters.
     */
    public void loadUserMessages(int type, int page, int pageSize) {
        addDisposable(MeApiFactory.getPushMessages(pageSize, page, type)
                .subscribe(new Consumer<UserMessageData>() {
                    @Override
                    public void accept(UserMessageData pushMessages) throws Exception {
                        if ("success".equals(pushMessages.getMsg())) {
                            view.showMessages(pushMessages);
                        } else {
                            view.showError(pushMessages.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * Deletion is requested through updateStatus with the id. On success the whole BaseData goes
     * to showData; otherwise the server's msg is shown as a toast, not passed to showError.
     */
    public void deleteUserMessage(int id) {
        addDisposable(MeApiFactory.updateStatus(id)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData baseData) throws Exception {
                        if ("success".equals(baseData.getMsg())) {
                            view.showData(baseData);
                        } else {
                            view.showToast(baseData.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showToast(throwable.getMessage());
                    }
                }));
    }
}

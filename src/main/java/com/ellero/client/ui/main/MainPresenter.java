/*
 * Runs the main screen's five one-shot network requests through MainApiFactory and passes each
 * successful reply to the matching MainConstract.View callback. Each method subscribes at once and
 * passes the resulting Disposable to addDisposable. Each reply is forwarded only when its msg
 * equals "success". The requests share no state and can be called in any order. The only link
 * between them is the view field used by every callback. A failed request, or a reply with any
 * other msg, produces no view callback.
 */
package com.ellero.client.ui.main;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.main.GetNewWindowBean;
import com.ellero.client.module.main.GetWindowBean;
import com.ellero.client.module.netBody.WxTemplateBody;
import com.client.ytkorean.library_base.module.ChannelBaseBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class MainPresenter extends BasePresenter<MainConstract.View> implements MainConstract.Presenter {
    /**
     * @param view mvp中的view
     */
    public MainPresenter(MainConstract.View view) {
        super(view);
    }

    public void loadWindow() {
        addDisposable(MainApiFactory.getWindows()
                .subscribe(new Consumer<GetWindowBean>() {
                    @Override
                    public void accept(GetWindowBean bean) {
                        // The literal comes first, so a reply whose msg is null counts as a
                        // non-success instead of throwing a NullPointerException inside the
                        // callback.
                        if ("success".equals(bean.getMsg())) {
                            view.showWindowAd(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer keeps RxJava 2 from sending network or parse
                    // errors to its global error handler. Here the failure is absorbed without
                    // touching the view.
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                })
        );
    }

    /**
     * userType is forwarded unchanged. The reply goes to showNewWindowAd rather than showWindowAd,
     * so the two window loads report to separate callbacks.
     */
    public void loadNewWindow(int userType) {
        addDisposable(MainApiFactory.getNewWindows(userType)
                .subscribe(new Consumer<GetNewWindowBean>() {
                    @Override
                    public void accept(GetNewWindowBean bean) {
                        if ("success".equals(bean.getMsg())) {
                            view.showNewWindowAd(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                })
        );
    }

    /**
     * Posts the template body. Only a success reply reaches showWxTemplateResult, which receives
     * the raw BaseData.
     */
    public void submitWxTemplate(WxTemplateBody body) {
        addDisposable(MainApiFactory.postWxTemplate(body)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData data) {
                        if ("success".equals(data.getMsg())) {
                            view.showWxTemplateResult(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                })
        );
    }

    /**
     * Both ids are forwarded to MainApiFactory as given. markH5Saved runs only on a success reply.
     */
    public void saveChannel(String channelId, String sellId) {
        addDisposable(MainApiFactory.postChannelParams(channelId, sellId)
                .subscribe(new Consumer<BaseData>() {
                    @Override
                    public void accept(BaseData data) {
                        if ("success".equals(data.getMsg())) {
                            view.markH5Saved(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                })
        );
    }

    /**
     * Looks up channel data for the sign string and passes the ChannelBaseBean to showChannel on
     * success. It uses the same success check and error handling as the other loads.
     */
    public void loadChannelInfo(String sign) {
        addDisposable(MainApiFactory.getChannel(sign)
                .subscribe(new Consumer<ChannelBaseBean>() {
                    @Override
                    public void accept(ChannelBaseBean bean) {
                        if ("success".equals(bean.getMsg())) {
                            view.showChannel(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {

                    }
                })
        );
    }
}

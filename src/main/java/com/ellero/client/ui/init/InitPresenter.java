/*
 * Runs each startup request from InitApiFactory, registers its subscription through addDisposable
 * and forwards the reply to the view. A reply counts as success only when its msg equals "success"
 * exactly. Otherwise that msg, or the throwable's message on error, goes to a failure callback
 * chosen per request: showWarning for app config, showMessage for user details and showError for
 * the rest. The two nested consumers route a ResponseBody or Throwable to showResponse or
 * showRequestError through viewOf.
 */
package com.ellero.client.ui.init;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.base.view.IMvpBaseView;
import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class InitPresenter extends BasePresenter<InitConstract.View> implements InitConstract.Presenter {

    public InitPresenter(InitConstract.View view) {
        super(view);
    }

    //供同包的回调类访问 view
    public static IMvpBaseView viewOf(InitPresenter presenter) {
        return presenter.view;
    }

    /**
     * 获取审核和下载配置
     */
    public void loadAppConfig() {
        addDisposable(InitApiFactory.getAppConfig().subscribe(response -> {
            // A null msg fails this check and is passed to showWarning as null.
            if ("success".equals(response.getMsg())) {
                view.showAppConfig(response);
            } else {
                view.showWarning(response.getMsg());
            }
        }, throwable -> {
            view.showWarning(throwable.getMessage());
        }));
    }

    /**
     * 获取过年配置数据
     */
    public void loadFestivalAd() {
        addDisposable(InitApiFactory.getFestivalAd().subscribe(response -> {
            if ("success".equals(response.getMsg())) {
                view.showFestivalAd(response);
            } else {
                view.showError(response.getMsg());
            }
        }, throwable -> {
            view.showError(throwable.getMessage());
        }));
    }

    /**
     * 用户是否在线
     */
    public void loadOnlineStatus() {
        addDisposable(InitApiFactory.getOnlineStatus().subscribe(response -> {
            if ("success".equals(response.getMsg())) {
                view.showOnlineStatus(response);
            } else {
                view.showError(response.getMsg());
            }
        }, throwable -> {
            view.showError(throwable.getMessage());
        }));
    }

    /**
     * 初始化用户信息
     */
    public void loadUserDetail() {
        addDisposable(InitApiFactory.getUserDetail().subscribe(response -> {
            if ("success".equals(response.getMsg())) {
                view.showUserDetail(response);
            } else {
                view.showMessage(response.getMsg());
            }
        }, throwable -> {
            view.showMessage(throwable.getMessage());
        }));
    }

    /**
     * 版本检测
     */
    public void loadVersionCheck() {
        addDisposable(InitApiFactory.getCheckVersion().subscribe(response -> {
            if ("success".equals(response.getMsg())) {
                view.showVersionCheck(response);
            } else {
                view.showError(response.getMsg());
            }
        }, throwable -> {
            view.showError(throwable.getMessage());
        }));
    }

    public static class ResponseConsumer implements Consumer<ResponseBody> {
      /**
       * Must be set before accept runs, since viewOf reads its view field.
       */
      public InitPresenter presenter;

      @Override
      public void accept(ResponseBody response) {
        ((InitConstract.View) InitPresenter.viewOf(presenter)).showResponse(response);
      }
    }

    public static class RequestErrorConsumer implements Consumer<Throwable> {
      /**
       * Must be set before accept runs, for the same reason as in ResponseConsumer.
       */
      public InitPresenter presenter;

      @Override
      public void accept(Throwable throwable) {
        ((InitConstract.View) InitPresenter.viewOf(presenter)).showRequestError(throwable.getMessage());
      }
    }
}

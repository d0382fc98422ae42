/*
 * Runs the user-info screen's network requests and hands their results to the view. Each public
 * method starts one call through MeApiFactory or InitApiFactory, subscribes a success consumer and
 * an error consumer, and registers the subscription through addDisposable from BasePresenter.
 * Replies whose msg equals "success" go to the matching show method. Other replies and thrown
 * errors go to the paired error callback. submitFeedback is the one exception, passing its body on
 * without checking it.
 */
package com.ellero.client.ui.my.userinfo;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.CheckVersionData;
import com.ellero.client.module.user.UserInfo;
import com.ellero.client.ui.init.InitApiFactory;
import com.ellero.client.ui.my.MeApiFactory;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class UserInfoPresenter extends BasePresenter<UserInfoConstract.View> implements UserInfoConstract.Presenter
{
    public UserInfoPresenter(UserInfoConstract.View view)
    {
        super(view);
    }

    /**
     * Sends code through MeApiFactory.updateSex. The lambda-free anonymous class can use code
     * because the parameter is effectively final.
     */
    public void loadUserInfo(int code)
    {
        addDisposable(MeApiFactory.updateSex(code).subscribe(new Consumer<UserInfo>()
        {
            @Override
            public void accept(UserInfo ret) throws Exception
            {
                // Calling equals on the literal keeps a null msg from throwing, so a null msg
                // takes the error branch and showUserInfoError receives null.
                if ("success".equals(ret.getMsg())){
                    view.showUserInfoByid(ret,code);
                }
                else
                {
                    view.showUserInfoError(ret.getMsg());
                }

            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable error) throws Exception
            {
                // getMessage can be null for some throwables, so the view's error callbacks must
                // accept a null string.
                view.showUserInfoError(error.getMessage());

            }
        }));
    }

    /**
     * Issues MeApiFactory.logout. A "success" reply goes to showBaseData, and any other reply or
     * error goes to showBaseError.
     */
    public void loadBaseData()
    {
        addDisposable(MeApiFactory.logout().subscribe(new Consumer<BaseData>()
        {
            @Override
            public void accept(BaseData ret) throws Exception
            {
                if ("success".equals(ret.getMsg())){
                    view.showBaseData(ret);
                }
                else
                {
                    view.showBaseError(ret.getMsg());
                }

            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable error) throws Exception
            {
                view.showBaseError(error.getMessage());

            }
        }));
    }

    /**
     * Fetches version data through InitApiFactory.getCheckVersion, splitting replies between
     * showVersion and showVersionError in the same way as the calls above.
     */
    public void checkVersion()
    {
        addDisposable(InitApiFactory.getCheckVersion().subscribe(new Consumer<CheckVersionData>()
        {
            @Override
            public void accept(CheckVersionData ret) throws Exception
            {
                if ("success".equals(ret.getMsg())){
                    view.showVersion(ret);
                }
                else
                {
                    view.showVersionError(ret.getMsg());
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable error) throws Exception
            {
                view.showVersionError(error.getMessage());

            }
        }));
    }

    /**
     * Sends the file through MeApiFactory.uploadAvatar. A "success" reply carries a UserInfo that
     * goes to showUserInfo, and failures go to showUploadError.
     */
    public void uploadAvatar(File file)
    {
        addDisposable(MeApiFactory.uploadAvatar(file).subscribe(new Consumer<UserInfo>()
        {
            @Override
            public void accept(UserInfo ret) throws Exception
            {
                if ("success".equals(ret.getMsg())){
                    view.showUserInfo(ret);
                }
                else
                {
                    view.showUploadError(ret.getMsg());
                }
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable error) throws Exception
            {
                view.showUploadError(error.getMessage());

            }
        }));
    }

    /**
     * Passes fileUrl to InitApiFactory.downloadFile. The reply is never checked for a msg, so
     * every body that arrives goes to showResponse.
     */
    public void submitFeedback(String fileUrl)
    {
        addDisposable(InitApiFactory.downloadFile(fileUrl).subscribe(new Consumer<ResponseBody>()
        {
            @Override
            public void accept(ResponseBody ret) throws Exception
            {
                // The body is handed on unread, so reading and closing it is left to showResponse.
                view.showResponse(ret);
            }
        }, new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable error) throws Exception
            {
                view.showResponseError(error.getMessage());
            }
        }));
    }
}

/*
 * Carries the UserDetailBean passed at construction; getUser returns that same reference, so every
 * receiver shares one object.
 */
package com.ellero.client.event;

import com.ellero.client.module.user.UserDetailBean;

public class LoginSuccessEvent {
    public UserDetailBean mUser;

    public LoginSuccessEvent(UserDetailBean user) {
        mUser = user;
    }

    public UserDetailBean getUser() {
        return mUser;
    }
}

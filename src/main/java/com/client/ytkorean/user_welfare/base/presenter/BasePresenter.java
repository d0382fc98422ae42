/*
 * Narrows MvpPresenter so it only accepts IBaseView views, and adds no behaviour of its own.
 */
package com.client.ytkorean.user_welfare.base.presenter;

import com.client.ytkorean.user_welfare.base.view.IBaseView;

public class BasePresenter<T extends IBaseView> extends MvpPresenter<T> {

}

/*
 * Root marker interface for views; it declares no methods and bounds MvpPresenter's type
 * parameter.
 */
package com.client.ytkorean.user_welfare.base.view;

public interface IMvpBaseView {

}

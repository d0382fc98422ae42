/*
 * Empty view contract that extends IMvpBaseView so BasePresenter can bind to it.
 */
package com.client.ytkorean.user_welfare.base.view;

public interface IBaseView extends IMvpBaseView {

}

/*
 * Empty marker interface that MvpPresenter implements; it declares no methods.
 */
package com.client.ytkorean.user_welfare.base.presenter;

public interface IMvpPresenter {
}

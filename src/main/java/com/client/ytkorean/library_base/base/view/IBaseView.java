package com.client.ytkorean.library_base.base.view;

/**
 * The modules' view contract: the app's.
 */
public interface IBaseView extends com.ellero.client.base.view.IBaseView {
}

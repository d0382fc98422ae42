/*
 * Loading and empty-state callbacks with empty defaults, so views override only what they use.
 */
package com.ellero.client.base.view;

public interface IBaseView extends IMvpBaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showEmptyState() {
    }

}

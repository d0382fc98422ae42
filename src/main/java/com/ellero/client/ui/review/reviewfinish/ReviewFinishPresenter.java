/*
 * Presenter for the review finish screen; it only passes the view to BasePresenter and adds no
 * behaviour.
 */
package com.ellero.client.ui.review.reviewfinish;

import com.ellero.client.base.presenter.BasePresenter;

public class ReviewFinishPresenter extends BasePresenter<ReviewFinishConstract.View> implements ReviewFinishConstract.Presenter {

    public ReviewFinishPresenter(ReviewFinishConstract.View view) {
        super(view);
    }
}

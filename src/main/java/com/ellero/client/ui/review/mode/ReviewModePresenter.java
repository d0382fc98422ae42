/*
 * Presenter for the review mode screen; it adds nothing beyond passing the view to BasePresenter.
 */
package com.ellero.client.ui.review.mode;

import com.ellero.client.base.presenter.BasePresenter;

public class ReviewModePresenter extends BasePresenter<ReviewModeConstract.View> implements ReviewModeConstract.Presenter {

    public ReviewModePresenter(ReviewModeConstract.View view) {
        super(view);
    }
}

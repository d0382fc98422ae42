/*
 * Pairs the empty presenter and view contracts for the review finish screen.
 */
package com.ellero.client.ui.review.reviewfinish;

import com.ellero.client.base.view.IBaseView;

public class ReviewFinishConstract {
    public interface Presenter {
    }

    public interface View extends IBaseView {
    }
}

/*
 * Pairs the empty presenter and view contracts for the review mode screen.
 */
package com.ellero.client.ui.review.mode;

import com.ellero.client.base.view.IBaseView;

public class ReviewModeConstract {
    public interface Presenter {
    }

    public interface View extends IBaseView {
    }
}

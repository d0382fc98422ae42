/*
 * Declares the six callbacks that ReviewGroupPresenter calls on a view when a group list, a word
 * list or a collect request finishes. Success and failure go to separate methods. Presenter
 * declares no members.
 */
package com.ellero.client.ui.review;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.review.ReviewGroupBean;
import com.ellero.client.module.word.DetailWordListBean;

public class ReviewGroupConstract {

    /**
     * description: 按组复习
     */
    public interface View extends IBaseView {
        void onGroupsLoaded(ReviewGroupBean bean);
        void onWordListLoaded(DetailWordListBean bean);
        void onLexiconUpdated(LexiconUpdateBean bean);
        void onSuccess(String result);
        void showErrorMessage(String errorMsg);
        void showError(String msg);
    }

    public interface Presenter {

    }
}

/*
 * Sets out the calls between the study word detail screen and its presenter. The View gets a
 * success and an error callback for each request: word detail, study word list, status update and
 * collect. The presenter side adds no methods.
 */
package com.ellero.client.ui.study;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.DetailWordListBean;

public class StudyWordDetailConstract {

    public interface View extends IBaseView {
        void showWordDetail(DetailWordBean bean);

        void showWordDetailError(String message);

        void showStudyWords(DetailWordListBean bean);

        void showStudyWordsError(String message);

        void showUpdateSuccess(LexiconUpdateBean bean);

        void showUpdateError(String message);

        void showCollectSuccess(LexiconUpdateBean bean);

        void showCollectError(String message);
    }

    /**
     * An empty marker; StudyWordDetailPresenter implements it and adds its methods directly.
     */
    public interface Presenter {

    }
}

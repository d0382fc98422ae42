package com.ellero.client.ui.practice;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.widgets.practiceview.WordDetailView;

/**
 * Contract between the practice screens and PracticeWordPresenter. Only the view side declares
 * methods; Presenter is an empty marker.
 */
public class PracticeWordConstract {
    public interface View extends IBaseView {
        void showMessage(String msg);
        void showNotice(String notice);
        void showError(String errorMsg);
        void showToast(String toast);
        void showPracticeList(PracticeListBean practices);
        void showWordDetailPopup(DetailWordBean detail);
        void showWordDetailInView(DetailWordBean detail, WordDetailView view);
        /**
         * Called after a collect/uncollect request returns, before the page toggles its collected
         * state.
         */
        void onCollectChanged(LexiconUpdateBean result);
        /**
         * The flag tells the view whether to refresh the user's lexicon info from the returned
         * bean.
         */
        void onUserLexiconUpdated(LexiconUpdateBean effectiveUserLexiconBean, boolean isRefreshUserLexiconInfo);
    }

    public interface Presenter {}

}

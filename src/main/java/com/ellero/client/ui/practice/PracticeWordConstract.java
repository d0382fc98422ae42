/*
 * Declares the two sides of the practice screens' pairing. View lists the callbacks that deliver
 * practice lists, word details, collect results and messages to a screen, and Presenter lists the
 * loads and submissions a screen can start. PracticeSingleWordActivity implements View and calls
 * loadPracticeList, loadLexiconUpdate, loadWordDetail and loadWordDetailByName.
 */
package com.ellero.client.ui.practice;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.netBody.PracticeWordListBody;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.practice.PracticeListBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.widgets.practiceview.WordDetailView;

import java.util.List;

/**
 * Contract between the practice screens and PracticeWordPresenter.
 */
public class PracticeWordConstract {
    public interface View extends IBaseView {
        void showMessage(String msg);
        void showNotice(String notice);
        void showError(String errorMsg);
        void showToast(String toast);
        void showPracticeList(PracticeListBean practices);
        void showWordDetailPopup(DetailWordBean detail);
        /**
         * Carries the target view so a detail fetched for one page is applied to that page's
         * WordDetailView.
         */
        void showWordDetailInView(DetailWordBean detail, WordDetailView view);
        void onCollectChanged(LexiconUpdateBean result);
        /**
         * The single-word screen does not read the boolean.
         */
        void onUserLexiconUpdated(LexiconUpdateBean effectiveUserLexiconBean, boolean isRefreshUserLexiconInfo);
    }

    public interface Presenter {
        /**
         * requestWordList calls this with a body holding the lexicon id and the word ids.
         */
        void loadPracticeList(PracticeWordListBody body);
        void loadPracticeWords(int source, int wordCount, List<Integer> wordIds);
        /**
         * The single-word screen passes a word id first and the lexicon id second.
         */
        void loadLexiconUpdate(int lexiconId, int isLexiconUpdate);
        void updateWordStatus(UpdateWordStatusBody body, boolean isRestore);
        void loadPracticeSelection(int specificWordCount, int wordCount, List<Integer> wordIds);
        void submitPractice(SubmitPracticeBody body);
        void loadWordDetail(int wordId, WordDetailView wordDetailView);
        void loadWordDetailByName(String keyWord);
    }

}

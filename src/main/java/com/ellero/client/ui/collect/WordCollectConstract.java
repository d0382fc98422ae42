/*
 * Declares the callbacks WordCollectPresenter uses to send lexicon info, word pages, collect
 * results and messages to WordCollectActivity; the Presenter side is empty.
 */
package com.ellero.client.ui.collect;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class WordCollectConstract {
    /**
     * Both showMessage and showError are wired to a toast in the activity.
     */
    public interface View extends IBaseView {
        void showMessage(String msg);

        void showLexiconInfo(LexiconInfoBean t);

        void showWordList(WordListBean wordListBean);

        void showUpdateResult(LexiconUpdateBean bean);

        void showToast(String msg);

        void showError(String msg);
    }

    public interface Presenter {
    }
}

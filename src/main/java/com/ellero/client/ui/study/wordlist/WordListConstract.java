/*
 * MVP contract for the word list: a presenter that loads paged word lists and sends lexicon
 * updates, and a view that receives the results, messages and errors.
 */
package com.ellero.client.ui.study.wordlist;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordListBean;

public class WordListConstract {

    public interface Presenter {
        void loadWordList(int type, int lyId, int pageIndex, int pageSize);

        void loadLexiconUpdate(int wordId, int sbfl);
    }

    public interface View extends IBaseView {
        void showMessage(String content);
        void showWordList(WordListBean wordListBean);
        void showLexiconUpdate(LexiconUpdateBean bean);
        void showError(String error);
    }
}

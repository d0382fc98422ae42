/*
 * Defines the callbacks that WordDetailPresenter uses to push results into the word-detail screen,
 * alongside an empty Presenter marker interface.
 */
package com.ellero.client.ui.study.worddetail;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;

public class WordDetailConstract {

    public interface View extends IBaseView {

        void showWordDetail(DetailWordBean data, int position);

        void showSelectWord(DetailWordBean data); //搜索查询到的单词

        void showLexiconUpdate(LexiconUpdateBean data); //改变收藏状态

        void showToast(String msg);

        void showError(String msg);

    }

    public interface Presenter {

    }
}

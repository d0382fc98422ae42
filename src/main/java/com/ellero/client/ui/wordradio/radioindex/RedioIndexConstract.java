/*
 * Pairs an empty presenter interface with the view callbacks RedioIndexPresenter uses: word lists
 * and details on success, and separate error callbacks for list failures and detail failures.
 */
package com.ellero.client.ui.wordradio.radioindex;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.WordListBean;

public class RedioIndexConstract {

    public interface Presenter {

    }

    public interface View extends IBaseView {

        void showWordList(WordListBean wordListBean);

        void showWordDetail(DetailWordBean wordBean);

        void showDetailError(String msg);

        void showError(String msg);

    }

}

/*
 * Pairs the practice-finish screen with its presenter: View takes lexicon-info updates and
 * messages, while Presenter declares no methods.
 */
package com.ellero.client.ui.practice.practicefinish;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.practice.LexiconUpdateBean;

public class PracticeFinishConstract {
    public interface View extends IBaseView {
        void updateLexiconInfo(LexiconUpdateBean lexiconUpdateBean);

        void updateLexiconInfoWithFlag(LexiconUpdateBean lexiconUpdateBean);

        void showErrorMessage(String msg);

        void showToast(String msg);
    }

    public interface Presenter {
    }
}

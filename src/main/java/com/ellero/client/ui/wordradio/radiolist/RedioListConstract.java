/*
 * Contract for the radio list screen: the view accepts loaded lexicon data and shows messages,
 * while the presenter side declares nothing.
 */
package com.ellero.client.ui.wordradio.radiolist;

import com.ellero.client.base.view.IBaseView;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class RedioListConstract {

    public interface Presenter {

    }

    public interface View extends IBaseView {
        void showMessage(String msg);

        void setLexiconInfo(LexiconInfoBean lexiconInfo);
    }

}

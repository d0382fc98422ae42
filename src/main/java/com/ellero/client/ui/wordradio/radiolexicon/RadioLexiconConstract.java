/*
 * Empty presenter and view contracts for the radio lexicon screen; the view side inherits
 * IBaseView.
 */
package com.ellero.client.ui.wordradio.radiolexicon;

import com.ellero.client.base.view.IBaseView;

public class RadioLexiconConstract {

    public interface Presenter {

    }

    public interface View extends IBaseView {

    }

}

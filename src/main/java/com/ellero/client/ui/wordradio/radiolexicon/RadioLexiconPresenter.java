/*
 * Presenter for the radio lexicon screen; it only passes its view to BasePresenter and adds no
 * behavior of its own.
 */
package com.ellero.client.ui.wordradio.radiolexicon;

import com.ellero.client.base.presenter.BasePresenter;

public class RadioLexiconPresenter extends BasePresenter<RadioLexiconConstract.View> implements RadioLexiconConstract.Presenter {
    public RadioLexiconPresenter(RadioLexiconConstract.View view) {
        super(view);
    }
}

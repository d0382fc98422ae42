/*
 * Holds the settings screen's view through BasePresenter and adds no behavior; the activity
 * handles preferences itself.
 */
package com.ellero.client.ui.my.wordsetting;

import com.ellero.client.base.presenter.BasePresenter;

public class WordSettingPresenter extends BasePresenter<WordSettingConstract.View> implements WordSettingConstract.Presenter{
    public WordSettingPresenter(WordSettingConstract.View view) {
        super(view);
    }

}

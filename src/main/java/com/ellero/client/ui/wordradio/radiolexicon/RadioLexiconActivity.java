/*
 * Screen for choosing a radio lexicon: it supplies its layout resource and a RadioLexiconPresenter
 * bound to itself, while its data and view setup steps do nothing.
 */
package com.ellero.client.ui.wordradio.radiolexicon;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;

/**
 * 描述：电台选择词库
 */
public class RadioLexiconActivity extends BaseActivity<RadioLexiconPresenter> implements RadioLexiconConstract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_radio_lexicon;
    }

    @Override
    public RadioLexiconPresenter createPresenter() {
        return new RadioLexiconPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}

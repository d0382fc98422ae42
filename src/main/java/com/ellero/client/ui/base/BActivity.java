/*
 * Minimal activity on the shared base class: it inflates activity_main, creates a BPresenter bound
 * to itself, and leaves view and data setup empty.
 */
package com.ellero.client.ui.base;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;

public class BActivity extends BaseActivity<BPresenter> implements BConstract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BPresenter createPresenter() {
        return new BPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

/*
 * Minimal activity on the library BaseActivity: it inflates activity_lib, creates a BPresenter
 * bound to itself, and leaves its loading and data hooks empty.
 */
package com.client.ytkorean.user_welfare.ui.base;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.user_welfare.R;

public class BActivity extends BaseActivity<BPresenter> implements BConstract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_lib;
    }

    @Override
    public BPresenter createPresenter() {
        return new BPresenter(this);
    }


    @Override
    public void startLoading() {

    }

    @Override
    public void initData() {

    }
}

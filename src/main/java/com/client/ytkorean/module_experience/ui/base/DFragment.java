/*
 * Fragment paired with DPresenter. It inflates fragment_experience and creates a presenter bound
 * to itself, and its view and data hooks are left empty.
 */
package com.client.ytkorean.module_experience.ui.base;

import android.view.View;

import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.module_experience.R;

public class DFragment extends BaseFragment<DPresenter> implements DConstract.View {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }
}

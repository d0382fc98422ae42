/*
 * Minimal fragment on the library BaseFragment: it uses the fragment_experience layout, creates a
 * DPresenter bound to itself, and leaves its data and view hooks empty.
 */
package com.client.ytkorean.user_welfare.ui.base;

import android.view.View;

import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.user_welfare.R;

public class DFragment extends BaseFragment<DPresenter> implements DConstract.View {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience;
    }


    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }
}

/*
 * Minimal fragment on the shared base class: it inflates fragment_my, creates a DPresenter bound
 * to itself, and leaves view setup and data loading empty.
 */
package com.ellero.client.ui.base;

import android.view.View;

import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;

public class DFragment extends BaseFragment<DPresenter> implements DConstract.View {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void loadData() {
    }
}

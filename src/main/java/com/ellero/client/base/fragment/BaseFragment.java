/*
 * Gives every fragment page a fixed creation sequence: onCreateView inflates the layout, binds the
 * views to it, makes the presenter and runs initView, initData and loadData in that order.
 * Teardown is split in two. onDestroyView releases resources and unbinds the views, which can
 * happen while the fragment itself lives on. onDestroy later destroys the presenter, so it
 * outlives the view being recreated.
 */
package com.ellero.client.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.base.presenter.MvpPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Tab and page base: inflates the layout, binds the views, makes the presenter, then runs the set-up
 * hooks in order.
 */
public abstract class BaseFragment<P extends MvpPresenter> extends MvpBaseFragment {

    public P presenter;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, since a fragment has no content view of its own.
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        initView(view);
        initData();
        loadData();
        return view;
    }

    public void initView(View view) {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void releaseResources() {
    }

    public int getLexiconId() {
        return Constants.User.currentLexicon == null ? 0 : Constants.User.currentLexicon.getId();
    }

    public String getLexiconName() {
        return Constants.User.currentLexicon == null ? "" : Constants.User.currentLexicon.getName();
    }

    @Override
    public void onDestroyView() {
        // Runs while the views are still bound, before unbind clears them.
        releaseResources();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed only here, not in onDestroyView, so its subscriptions survive
        // a view rebuild.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}

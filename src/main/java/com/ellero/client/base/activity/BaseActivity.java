/*
 * Gives every screen a fixed creation sequence and a matching teardown. onCreate adds the activity
 * to ActivityStack, sets the layout, binds the views, asks the subclass for its presenter,
 * registers with EventBus only when a @Subscribe method exists, and then calls the set-up hooks
 * from initView to loadData in that order. onDestroy undoes these steps: it unregisters, runs the
 * release hooks, destroys the presenter, unbinds the views and removes the activity from
 * ActivityStack. The remaining empty methods are optional overrides.
 */
package com.ellero.client.base.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.client.ytkorean.library_base.constants.Constants;
import com.ellero.client.base.presenter.MvpPresenter;
import com.ellero.client.manager.ActivityStack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen base: sets the layout, binds the views, makes the presenter, then runs the set-up hooks in
 * order. Subclasses override the hooks they need.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends MvpBaseActivity {

    /**
     * Stays null until onCreate calls createPresenter; onDestroy checks for null before use.
     */
    public P presenter;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.pushActivity(this);
        // Must come before binding, because ButterKnife looks the views up in the content view
        // that this call creates.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Created after binding and before the hooks, so every hook can use both the bound views
        // and the presenter.
        presenter = createPresenter();
        // EventBus throws when it is asked to register an object that has no @Subscribe methods,
        // so registration depends on this check.
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
        // The hooks run in the order initView, initViews, initListener, initListeners,
        // loadPreferences, requestData, initData, loadData; views exist before listeners are added
        // and before any data is loaded.
        initView();
        initViews();
        initListener();
        initListeners();
        loadPreferences();
        requestData();
        initData();
        loadData();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void loadPreferences() {
    }

    public void requestData() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void releaseResources() {
    }

    public void releaseViews() {
    }

    public void initStatusBar() {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void hideLoading2() {
    }

    public void hideLoading4() {
    }

    public void hideLoading5() {
    }

    public void hideLoading9() {
    }

    public void hideLoading10() {
    }

    public void hideLoading11() {
    }

    public void hideLoading15() {
    }

    public void resetView() {
    }

    public void onLoadComplete() {
    }

    public void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen and closes this one. */
    public void navigateTo(Class<?> cls) {
        navigateTo(cls, null);
    }

    public void navigateTo(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
        // Finishing right after starting the new screen takes this one off the back stack, so Back
        // does not return to it.
        finish();
    }

    /** The current word book's id: study calls and the cached practice state are kept per word book. */
    public int getLexiconId() {
        // Returns 0 when no word book has been chosen.
        return Constants.User.currentLexicon == null ? 0 : Constants.User.currentLexicon.getId();
    }

    public String getLexiconName() {
        // Returns an empty name when no word book has been chosen.
        return Constants.User.currentLexicon == null ? "" : Constants.User.currentLexicon.getName();
    }

    /** Screens with @Subscribe methods get the events while they live. */
    public boolean hasSubscribers() {
        // getMethods lists only public methods, inherited ones included, so a screen that inherits
        // a public subscriber counts, while a non-public @Subscribe method is not found.
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Registration happened only when subscribers existed, so the bus is asked before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The release hooks run while the views are still bound and the presenter is still alive.
        releaseResources();
        releaseViews();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityStack.finishActivity(this);
        super.onDestroy();
    }
}

package com.ellero.client.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.base.presenter.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The main screen: its tabs (home, classes, my) over one container.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_home)
    public TextView tabHome;
    @BindView(R.id.tab_class)
    public TextView tabClass;
    @BindView(R.id.tab_my)
    public TextView tabMy;

    public final List<TextView> tabs = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        addTab(tabClass, (Fragment) ARouter.getInstance().build("/experience/ExpFragmentMain").navigation());
        if (!fragments.isEmpty()) {
            showTab(0);
        }
    }

    /** Puts a tab's page in the container, hidden until its tab is chosen. */
    public void addTab(TextView tab, Fragment fragment) {
        int index = tabs.size();
        tabs.add(tab);
        fragments.add(fragment);
        tab.setVisibility(View.VISIBLE);
        tab.setOnClickListener(v -> showTab(index));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).hide(fragment).commitNow();
    }

    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            tabs.get(i).setSelected(i == index);
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
    }
}

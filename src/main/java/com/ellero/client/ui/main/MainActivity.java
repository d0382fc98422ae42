/*
 * Hosts the home, class and my pages in one container, each with a TextView tab, and shows a popup
 * window ad. initView adds every fragment hidden and in tab order, then shows the first, and a
 * tab's click shows the fragment at the same index. A logged-in start loads the window ad, and a
 * getWindowEvent asks for the ad of a new or an old account. Either reply ends in the
 * five-argument showWindowAd, which opens WebViewActivity with the ad's data when the image is
 * tapped.
 */
package com.ellero.client.ui.main;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.event.getWindowEvent;
import com.client.ytkorean.library_base.module.ChannelBaseBean;
import com.ellero.client.R;
import com.ellero.client.ui.home.HomeFragment;
import com.ellero.client.ui.my.MyFragment;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.event.WxTemplateEvent;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.main.GetNewWindowBean;
import com.ellero.client.module.main.GetWindowBean;
import com.ellero.client.module.netBody.WxTemplateBody;
import com.ellero.client.ui.web.WebViewActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The main screen: its tabs (home, classes, my) over one container, and the window ads.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainConstract.View {

    @BindView(R.id.tab_home)
    public TextView tabHome;
    @BindView(R.id.tab_class)
    public TextView tabClass;
    @BindView(R.id.tab_my)
    public TextView tabMy;

    /**
     * tabs and fragments are parallel lists: index i of each belongs to the same tab, and addTab
     * keeps them aligned by adding to both.
     */
    public final List<TextView> tabs = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView() {
        addTab(tabHome, HomeFragment.newInstance());
        // The class page comes from ARouter by path and is cast, so this route must resolve to a
        // Fragment.
        addTab(tabClass, (Fragment) ARouter.getInstance().build("/experience/ExpFragmentMain").navigation());
        addTab(tabMy, MyFragment.newInstance());
        if (!fragments.isEmpty()) {
            showTab(0);
        }
    }

    @Override
    public void requestData() {
        if (BaseApplication.isLogin()) {
            presenter.loadWindow();
        }
    }

    /** After signing in or receiving the gift: the window for a new (1) or an old (2) account. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWindow(getWindowEvent event) {
        // userType is 1 when now is within 60000 ms of Constants.User.createTime and 2 otherwise:
        // an account created 20 s ago sends 1, and one created 5 minutes ago sends 2.
        presenter.loadNewWindow(System.currentTimeMillis() <= Constants.User.createTime + 60000L ? 1 : 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitWxTemplate(WxTemplateEvent event) {
        presenter.submitWxTemplate(new WxTemplateBody(event.getOpenId(), event.getTemplateID(), event.getScene()));
    }

    @Override
    public void showWindowAd(GetWindowBean bean) {
        // Only the first entry is shown, and a null or empty list shows nothing; a null or empty
        // mini-program path becomes "", so the bundle gets a string.
        if (bean.getData() != null && !bean.getData().isEmpty()) {
            GetWindowBean.DataBean ad = bean.getData().get(0);
            showWindowAd(ad.getImageUrl(), ad.getJumpUrl(), ad.getBtnText(), ad.getWx(),
                    TextUtils.isEmpty(ad.getMiniprogramPath()) ? "" : ad.getMiniprogramPath());
        }
    }

    @Override
    public void showNewWindowAd(GetNewWindowBean bean) {
        GetNewWindowBean.DataBean ad = bean.getData();
        if (ad != null) {
            // A miniprogramId of 0 is passed as "", and any other id as its decimal text, so 57
            // becomes "57".
            showWindowAd(ad.getImageUrl(), ad.getJumpUrl(), ad.getBtnText(), ad.getWx(),
                    ad.getMiniprogramId() == 0 ? "" : ad.getMiniprogramId() + "");
        }
    }

    /** The ad image over the screen; tapping it opens its page, the close button dismisses it. */
    public void showWindowAd(String imageUrl, String jumpUrl, String btnText, String wx, String miniprogram) {
        // The view is inflated with no parent and the PopupWindow holds it; the window fills the
        // screen and is focusable, as set by the last argument.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_window_ad, null);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The colour fills the full-screen popup around the image, so the activity behind shows
        // through a dimmed layer.
        window.setBackgroundDrawable(new ColorDrawable(0x88000000));
        ImageView image = view.findViewById(R.id.iv_window_ad);
        Glide.with(this).load(imageUrl).into(image);
        // The popup closes before any page opens; with an empty jumpUrl the tap only closes it.
        image.setOnClickListener(v -> {
            window.dismiss();
            if (!TextUtils.isEmpty(jumpUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", jumpUrl);
                // The title is always empty for ad pages; the button text, WeChat id and
                // mini-program id go along under their own keys.
                bundle.putString("webTitle", "");
                bundle.putString("content", btnText);
                bundle.putString("wechatCode", wx);
                bundle.putString("miniprogramId", miniprogram);
                openActivity(WebViewActivity.class, bundle);
            }
        });
        view.findViewById(R.id.iv_window_close).setOnClickListener(v -> window.dismiss());
        // The popup is anchored to the decor view and centred, and with MATCH_PARENT it covers the
        // whole window.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showWxTemplateResult(BaseData data) {
    }

    @Override
    public void markH5Saved(BaseData data) {
    }

    @Override
    public void showChannel(ChannelBaseBean bean) {
    }

    /** Puts a tab's page in the container, hidden until its tab is chosen. */
    public void addTab(TextView tab, Fragment fragment) {
        // The index is taken before the add, so the first tab gets 0, and the click lambda keeps
        // that value.
        int index = tabs.size();
        tabs.add(tab);
        fragments.add(fragment);
        tab.setVisibility(View.VISIBLE);
        tab.setOnClickListener(v -> showTab(index));
        // commitNow adds the fragment at once, so showTab can show or hide it right after; the
        // page starts hidden.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, fragment).hide(fragment).commitNow();
    }

    /**
     * Marks only the chosen tab selected and shows only its fragment, in one transaction; an index
     * outside 0 to size minus 1 selects no tab and hides every page.
     */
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

/*
 * Wires SelfClassActivity to its inflated layout. The constructor looks up each required view in
 * the source hierarchy and stores it into the matching field of the target. It also gives the five
 * filter radio buttons debounced click listeners, all of which forward to the target's single
 * onClick. unbind reverses this by nulling every target field, removing those listeners and
 * dropping its own references. The constructor must run before unbind, and unbind may run only
 * once, because a second call finds target already cleared and throws.
 */
package com.client.ytkorean.module_experience.ui.experience.self;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.widgets.CustomWarpLinearLayout;
import com.client.ytkorean.module_experience.widgets.NormalGSYVideoPlayer;
import com.client.ytkorean.module_experience.widgets.StickyNestedScrollLayout;

public class SelfClassActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    public SelfClassActivity target;
    /**
     * The filter button views are kept here, apart from the activity's fields, because unbind
     * nulls those fields before it removes the click listeners.
     */
    public View filterBtn1View;
    public View filterBtn3View;
    public View filterBtn2View;
    public View filterBtn5View;
    public View filterBtn4View;

    /**
     * Each lookup throws if the id is missing from source, and its description string (the field
     * name, plus the handler name for clickable views) goes into that exception's message. The
     * typed lookups also fail when the view is not of the requested class.
     */
    @UiThread
    public SelfClassActivity_ViewBinding(final SelfClassActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NormalGSYVideoPlayer.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ivSelfAd = Utils.findRequiredViewAsType(source, R.id.iv_self_ad, "field 'ivSelfAd'", ImageView.class);
        target.tvSelfAsk = Utils.findRequiredViewAsType(source, R.id.tv_self_ask, "field 'tvSelfAsk'", TextView.class);
        target.tvSelfBuy = Utils.findRequiredViewAsType(source, R.id.tv_self_buy, "field 'tvSelfBuy'", TextView.class);
        target.rlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rlMenu'", FrameLayout.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", FrameLayout.class);
        // mTopView is bound as a plain View, so no class check is made for it.
        target.mTopView = Utils.findRequiredView(source, R.id.mTopView, "field 'mTopView'");
        View view;
        // The view is looked up once, then cast for the field and reused as the listener host, so
        // the field and the click handling refer to the same object.
        view = Utils.findRequiredView(source, R.id.filter_btn1, "field 'filterBtn1' and method 'onClick'");
        target.filterBtn1 = Utils.castView(view, R.id.filter_btn1, "field 'filterBtn1'", RadioButton.class);
        filterBtn1View = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a fast double tap reaches onClick once. The clicked view is
        // passed on, and it is the only thing that tells the five buttons apart inside the shared
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_btn3, "field 'filterBtn3' and method 'onClick'");
        target.filterBtn3 = Utils.castView(view, R.id.filter_btn3, "field 'filterBtn3'", RadioButton.class);
        filterBtn3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_btn2, "field 'filterBtn2' and method 'onClick'");
        target.filterBtn2 = Utils.castView(view, R.id.filter_btn2, "field 'filterBtn2'", RadioButton.class);
        filterBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_btn5, "field 'filterBtn5' and method 'onClick'");
        target.filterBtn5 = Utils.castView(view, R.id.filter_btn5, "field 'filterBtn5'", RadioButton.class);
        filterBtn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_btn4, "field 'filterBtn4' and method 'onClick'");
        target.filterBtn4 = Utils.castView(view, R.id.filter_btn4, "field 'filterBtn4'", RadioButton.class);
        filterBtn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", RadioGroup.class);
        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        target.mStickyNestedScrollLayout = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollLayout, "field 'mStickyNestedScrollLayout'", StickyNestedScrollLayout.class);
        target.pop22Rv = Utils.findRequiredViewAsType(source, R.id.pop22_rv, "field 'pop22Rv'", CustomWarpLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so that target can be cleared first; a repeated unbind then hits
        // the null check and throws instead of nulling fields twice.
        SelfClassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this block any read of these activity fields yields null, so code running after
        // unbind must not assume the views are still there.
        target.videoPlayer = null;
        target.ivAd = null;
        target.rlTitle = null;
        target.ivSelfAd = null;
        target.tvSelfAsk = null;
        target.tvSelfBuy = null;
        target.rlMenu = null;
        target.ivCancel = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.llTitle = null;
        target.mTopView = null;
        target.filterBtn1 = null;
        target.filterBtn3 = null;
        target.filterBtn2 = null;
        target.filterBtn5 = null;
        target.filterBtn4 = null;

        target.mTabLayout = null;
        target.mRecycle = null;
        target.mStickyNestedScrollLayout = null;
        target.pop22Rv = null;

        // Listeners are removed through the stored views, since the matching activity fields were
        // already nulled above; each stored reference is dropped right after its listener is
        // removed.
        filterBtn1View.setOnClickListener(null);
        filterBtn1View = null;
        filterBtn3View.setOnClickListener(null);
        filterBtn3View = null;
        filterBtn2View.setOnClickListener(null);
        filterBtn2View = null;
        filterBtn5View.setOnClickListener(null);
        filterBtn5View = null;
        filterBtn4View.setOnClickListener(null);
        filterBtn4View = null;
    }
}

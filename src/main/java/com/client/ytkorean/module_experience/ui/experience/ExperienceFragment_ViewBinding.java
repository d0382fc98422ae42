/*
 * Binds ExperienceFragment's view fields to views found under a given root and later releases
 * them. The constructor looks up each id in source and writes the typed view straight into the
 * fragment's public fields, so those fields must exist with compatible types. unbind must run only
 * once; after it, the fragment's view fields are null again and the binder holds no fragment.
 * ButterKnife creates this class when the fragment is bound to its root view and returns it as the
 * Unbinder.
 */
package com.client.ytkorean.module_experience.ui.experience;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.client.ytkorean.module_experience.widgets.recyclerbanner.BannerLayout2;
import com.dreamliner.ptrlib.PtrClassicFrameLayout;

public class ExperienceFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is set to null on unbind, which also marks
     * the binder as spent.
     */
    public ExperienceFragment target;

    /**
     * Runs on the UI thread because it touches views. Every lookup is required, so one missing id
     * stops construction part way, with the earlier fields already assigned.
     */
    @UiThread
    public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source, and fails on the cast when the view is not of the given class.
        target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'tvOnlineTime'", TextView.class);
        target.tvAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_allCourse, "field 'tvAllCourse'", TextView.class);
        target.tvWithPractice = Utils.findRequiredViewAsType(source, R.id.tv_withPractice, "field 'tvWithPractice'", TextView.class);
        target.headBanner = Utils.findRequiredViewAsType(source, R.id.headBanner, "field 'headBanner'", BannerLayout2.class);
        target.vpClassThree = Utils.findRequiredViewAsType(source, R.id.vp_class_three, "field 'vpClassThree'", CustomNoDragViewPager.class);
        target.rvFree = Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rvFree'", RecyclerView.class);
        target.rvSelf = Utils.findRequiredViewAsType(source, R.id.rv_self, "field 'rvSelf'", RecyclerView.class);
        target.tvBasicsTitle = Utils.findRequiredViewAsType(source, R.id.tv_basics_title, "field 'tvBasicsTitle'", TextView.class);
        target.tvBasicsContent = Utils.findRequiredViewAsType(source, R.id.tv_basics_content, "field 'tvBasicsContent'", TextView.class);
        target.tvOnlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_title, "field 'tvOnlineTitle'", TextView.class);
        target.tvOnlineContent = Utils.findRequiredViewAsType(source, R.id.tv_online_content, "field 'tvOnlineContent'", TextView.class);
        target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
        target.rlBasic = Utils.findRequiredViewAsType(source, R.id.rl_basic, "field 'rlBasic'", RelativeLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.rlOnline = Utils.findRequiredViewAsType(source, R.id.rl_online, "field 'rlOnline'", RelativeLayout.class);
        // rl_timer is looked up as a LinearLayout, so both the fragment field and the layout view
        // must fit that type.
        target.rlTimer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rlTimer'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", PtrClassicFrameLayout.class);
        target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local before clearing the field, so the view fields can still be
        // nulled through it.
        ExperienceFragment target = this.target;
        // A second unbind call lands here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's hold on the old view tree; the fragment must
        // not touch these views after this point.
        target.tvOnlineTime = null;
        target.tvAllCourse = null;
        target.tvWithPractice = null;
        target.headBanner = null;
        target.vpClassThree = null;
        target.rvFree = null;
        target.rvSelf = null;
        target.tvBasicsTitle = null;
        target.tvBasicsContent = null;
        target.tvOnlineTitle = null;
        target.tvOnlineContent = null;
        target.ivOnline = null;
        target.rlBasic = null;
        target.tvOrder = null;
        target.rlOnline = null;
        target.rlTimer = null;
        target.tvTime = null;
        target.nsView = null;
        target.ptrframe = null;
        target.rlFree = null;
    }
}

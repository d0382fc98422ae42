/*
 * Wires MvpWebViewActivity's title bar, progress bar and WebView fields to the views in its
 * layout, and clears them again. The constructor finds each view by id and casts it to the field's
 * type, failing if one is missing or of another type; unbind first drops its own reference, so
 * calling it twice throws, then nulls all eight fields.
 */
package com.client.ytkorean.module_experience.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.client.ytkorean.module_experience.R;

public class MvpWebViewActivity_ViewBinding implements Unbinder {
    public MvpWebViewActivity target;

    @UiThread
    public MvpWebViewActivity_ViewBinding(MvpWebViewActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
        // The activity's loadWebPage, lifecycle methods and back handling all use wvM, so a layout
        // without wv_m fails here rather than later.
        target.wvM = Utils.findRequiredViewAsType(source, R.id.wv_m, "field 'wvM'", WebView.class);
        target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MvpWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind reach the check above and
        // throw.
        this.target = null;

        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.headAll = null;
        target.progressBar = null;
        target.wvM = null;
        target.ivLeft2 = null;
    }
}

/*
 * Connects TranscriptEditScoreActivity's view fields to the views of a layout and routes clicks to
 * its onClick. The constructor looks up each required view by id and assigns it to a field on the
 * activity. It attaches debouncing click listeners to the commit button and the back arrow, and
 * keeps both views so unbind can detach the listeners later. unbind clears every field and the
 * stored target, and a second call throws.
 */
package com.ellero.client.ui.transcript;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class TranscriptEditScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, so it also marks whether the binding is still live.
     */
    public TranscriptEditScoreActivity target;

    /**
     * The commit view and the back view, held only so unbind can remove their listeners.
     */
    public View viewSource;
    public View viewSource1;

    @UiThread
    public TranscriptEditScoreActivity_ViewBinding(TranscriptEditScoreActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout must contain every view listed here.
        target.rvNormalScore = Utils.findRequiredViewAsType(source, R.id.rv_normal_score, "field 'rvNormalScore'", RecyclerView.class);
        target.rvOtherScore = Utils.findRequiredViewAsType(source, R.id.rv_other_score, "field 'rvOtherScore'", RecyclerView.class);
        target.rvTargetScore = Utils.findRequiredViewAsType(source, R.id.rv_target_score, "field 'rvTargetScore'", RecyclerView.class);
        target.tvUncheckTips = Utils.findRequiredViewAsType(source, R.id.tv_uncheck_tips, "field 'tvUncheckTips'", TextView.class);
        // One lookup serves both the tvCommit field and the click listener; the description string
        // is what an error message would show.
        View commitView = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(commitView, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewSource = commitView;
        // DebouncingOnClickListener suppresses rapid repeated clicks, which limits double
        // submissions.
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        

        // The back arrow routes to the same onClick, which tells the two views apart by their id.
        View backView = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(backView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewSource1 = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivInformationCircle = Utils.findRequiredViewAsType(source, R.id.iv_informationCircle, "field 'ivInformationCircle'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llWeFreeMode = Utils.findRequiredViewAsType(source, R.id.ll_weFreeMode, "field 'llWeFreeMode'", LinearLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TranscriptEditScoreActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNormalScore = null;
        target.rvOtherScore = null;
        target.rvTargetScore = null;
        target.tvUncheckTips = null;
        target.tvCommit = null;
        target.ivLeft = null;
        target.tvHeadback = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.ivInformationCircle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.llWeFreeMode = null;
        target.layoutTitle = null;

        // The listeners are removed so these views stop holding a reference to the activity after
        // unbinding.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
    }
}

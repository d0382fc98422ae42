/*
 * Connects RedioIndexActivity's view fields to views looked up in a source hierarchy. It also
 * wires eight of those views to the activity's onViewClicked through debouncing click listeners.
 * The constructor does every lookup at once, and a missing id or wrong view type fails there with
 * an exception naming the field. The clickable views are kept in this object so unbind can later
 * detach their listeners. unbind clears the activity's fields and these references, and a second
 * call throws IllegalStateException.
 */
package com.ellero.client.ui.wordradio.radioindex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class RedioIndexActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public RedioIndexActivity target;

    /**
     * This and the following View fields each hold one clickable view, only so unbind can remove
     * its listener.
     */
    public View viewChangeMode;

    public View viewSetting;

    public View viewLast;

    public View viewPlay;

    public View viewNext;

    public View viewRadioList;

    public View viewCover;

    public View viewWordDetail;

    @UiThread
    public RedioIndexActivity_ViewBinding(final RedioIndexActivity target, View source) {
        this.target = target;

        // Temporary reused for each clickable view across its lookup, its cast and its listener
        // setup.
        View view;
        // Display-only views are fetched with findRequiredViewAsType, which looks up and casts in
        // one step.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The description string is used in the exception message if source has no view with this
        // id.
        view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'tvChangeMode' and method 'onViewClicked'");
        // Casting separately from the lookup lets the same view object also be kept in a field and
        // given a listener.
        target.tvChangeMode = Utils.castView(view, R.id.tv_change_mode, "field 'tvChangeMode'", TextView.class);
        viewChangeMode = view;
        // The debouncing listener ignores further clicks until it re-enables itself after the
        // current one. All eight listeners forward the clicked view to the single onViewClicked
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivHeijiao = Utils.findRequiredViewAsType(source, R.id.iv_heijiao, "field 'ivHeijiao'", ImageView.class);
        target.ivHeijiaoStart = Utils.findRequiredViewAsType(source, R.id.iv_heijiao_start, "field 'ivHeijiaoStart'", ImageView.class);
        target.rlBottomMenu = Utils.findRequiredViewAsType(source, R.id.rl_bottom_menu, "field 'rlBottomMenu'", LinearLayout.class);
        // progress_Bar is cast to SeekBar, so the constructor only succeeds if the layout supplies
        // a SeekBar or a subclass.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
        target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
        viewLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_radio_list, "field 'ivRadioList' and method 'onViewClicked'");
        target.ivRadioList = Utils.castView(view, R.id.iv_radio_list, "field 'ivRadioList'", ImageView.class);
        viewRadioList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        // rl_cover is both stored on the activity and made clickable, unlike iv_cover just above,
        // which is display-only.
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        viewCover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStudyWord = Utils.findRequiredViewAsType(source, R.id.tv_study_word, "field 'tvStudyWord'", TextView.class);
        target.tvPhonetic = Utils.findRequiredViewAsType(source, R.id.tv_phonetic, "field 'tvPhonetic'", TextView.class);
        target.tvStudyTransCl = Utils.findRequiredViewAsType(source, R.id.tv_study_trans_cl, "field 'tvStudyTransCl'", TextView.class);
        target.tvStudyTrans = Utils.findRequiredViewAsType(source, R.id.tv_study_trans, "field 'tvStudyTrans'", TextView.class);
        target.tvStudySentCl = Utils.findRequiredViewAsType(source, R.id.tv_study_sent_cl, "field 'tvStudySentCl'", TextView.class);
        target.tvStudySent = Utils.findRequiredViewAsType(source, R.id.tv_study_sent, "field 'tvStudySent'", TextView.class);
        target.ivSentPlay = Utils.findRequiredViewAsType(source, R.id.iv_sent_play, "field 'ivSentPlay'", ImageView.class);
        target.tvStudySentTrans = Utils.findRequiredViewAsType(source, R.id.tv_study_sent_trans, "field 'tvStudySentTrans'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_word_detail, "field 'rlWordDetail' and method 'onViewClicked'");
        target.rlWordDetail = Utils.castView(view, R.id.rl_word_detail, "field 'rlWordDetail'", RelativeLayout.class);
        viewWordDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last three lookups are display-only; once the constructor returns, every field it
        // assigns on target is non-null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvStartNum = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", TextView.class);
        target.tvEndNum = Utils.findRequiredViewAsType(source, R.id.tv_end_num, "field 'tvEndNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local lets the guard and the reset of target happen before any view field
        // is touched.
        RedioIndexActivity target = this.target;
        if (target == null) {
            // Only reached on a repeat call, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the guard above.
        this.target = null;

        // Nulling the activity's view fields drops its references to the old view hierarchy.
        target.ivClose = null;
        target.tvChangeMode = null;
        target.ivHeijiao = null;
        target.ivHeijiaoStart = null;
        target.rlBottomMenu = null;
        target.progressBar = null;
        target.ivSetting = null;
        target.ivLast = null;
        target.ivPlay = null;
        target.ivNext = null;
        target.ivRadioList = null;
        target.ivCover = null;
        target.rlCover = null;
        target.tvStudyWord = null;
        target.tvPhonetic = null;
        target.tvStudyTransCl = null;
        target.tvStudyTrans = null;
        target.tvStudySentCl = null;
        target.tvStudySent = null;
        target.ivSentPlay = null;
        target.tvStudySentTrans = null;
        target.rlWordDetail = null;
        target.tvTitle = null;
        target.tvStartNum = null;
        target.tvEndNum = null;

        // Each listener captures the activity through target, so removing them stops the views
        // from keeping the activity reachable.
        viewChangeMode.setOnClickListener(null);
        viewChangeMode = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewLast.setOnClickListener(null);
        viewLast = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewRadioList.setOnClickListener(null);
        viewRadioList = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewWordDetail.setOnClickListener(null);
        viewWordDetail = null;
    }
}

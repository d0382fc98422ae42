/*
 * Connects HomeFragment's view fields to the views of its inflated layout and sends clicks on
 * eleven of those views to its onViewClicked. The constructor looks each view up by id in source,
 * casts it to the field's type and stores it on the fragment. Clickable views also get a debounced
 * listener and are remembered in a field of this class. unbind clears the fragment's fields and
 * removes those listeners, and it can run only once per binding.
 */
package com.ellero.client.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.banner.CustomBanner;
import com.makeramen.roundedimageview.RoundedImageView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses that null to refuse a second call.
     */
    public HomeFragment target;

    /**
     * One field per clickable view, held only so unbind can remove the listener set on it; none of
     * them is read anywhere else in this class.
     */
    public View calendarClickView;
    public View changeSqlClickView;
    public View sqlClickView;
    public View startClickView;
    public View reviewClickView;
    public View errorClickView;
    public View lexiconClickView;
    public View numClickView;
    public View musicPlayClickView;
    public View musicClickView;
    public View collectClickView;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, since those need the untyped View kept as well as the
        // cast field.
        View view;
        // findRequiredViewAsType finds and casts in one step and fails with the quoted description
        // when the id is absent or the view has another type.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.ivSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'ivSearchClear'", ImageView.class);
        // Clickable views use findRequiredView and then castView, so the same View can both fill
        // the field and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
        target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        calendarClickView = view;
        // Every listener forwards to the single onViewClicked, which has to tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.bvHome = Utils.findRequiredViewAsType(source, R.id.bv_home, "field 'bvHome'", CustomBanner.class);
        // Same sequence for ivChangeSql: look up, cast, remember in changeSqlClickView, forward
        // clicks.
        view = Utils.findRequiredView(source, R.id.iv_change_sql, "field 'ivChangeSql' and method 'onViewClicked'");
        target.ivChangeSql = Utils.castView(view, R.id.iv_change_sql, "field 'ivChangeSql'", ImageView.class);
        changeSqlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next four text views get no listener in this class.
        target.tvSqlName = Utils.findRequiredViewAsType(source, R.id.tv_sql_name, "field 'tvSqlName'", TextView.class);
        target.tvSqlWordNum = Utils.findRequiredViewAsType(source, R.id.tv_sql_word_num, "field 'tvSqlWordNum'", TextView.class);
        target.tvMasterNum = Utils.findRequiredViewAsType(source, R.id.tv_master_num, "field 'tvMasterNum'", TextView.class);
        target.tvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'tvLearnNum'", TextView.class);
        // ivSql is cast to RoundedImageView; the layout must declare that type at this id or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.iv_sql, "field 'ivSql' and method 'onViewClicked'");
        target.ivSql = Utils.castView(view, R.id.iv_sql, "field 'ivSql'", RoundedImageView.class);
        sqlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // sbLearn is bound as a plain ProgressBar with no click handling.
        target.sbLearn = Utils.findRequiredViewAsType(source, R.id.sb_learn, "field 'sbLearn'", ProgressBar.class);
        // tvStart forwards to onViewClicked like the others, and its listener is removed through
        // startClickView.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        startClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlReview and rlError, and later rlLexicon, rlNum, rlMusic and rlCollect, are
        // ShadowRelativeLayout views that take clicks themselves.
        view = Utils.findRequiredView(source, R.id.rl_review, "field 'rlReview' and method 'onViewClicked'");
        target.rlReview = Utils.castView(view, R.id.rl_review, "field 'rlReview'", ShadowRelativeLayout.class);
        reviewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_error, "field 'rlError' and method 'onViewClicked'");
        target.rlError = Utils.castView(view, R.id.rl_error, "field 'rlError'", ShadowRelativeLayout.class);
        errorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scroll container and the pull-to-refresh frame are only bound; no listener is
        // attached to them in this class.
        target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", PtrClassicFrameLayout.class);
        // The search cancel text and the search list are also bound without listeners here.
        target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_lexicon, "field 'rlLexicon' and method 'onViewClicked'");
        target.rlLexicon = Utils.castView(view, R.id.rl_lexicon, "field 'rlLexicon'", ShadowRelativeLayout.class);
        lexiconClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_num, "field 'rlNum' and method 'onViewClicked'");
        target.rlNum = Utils.castView(view, R.id.rl_num, "field 'rlNum'", ShadowRelativeLayout.class);
        numClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlSkill is a LinearLayout bound without a click listener, unlike the
        // ShadowRelativeLayout rows around it.
        target.rlSkill = Utils.findRequiredViewAsType(source, R.id.rl_skill, "field 'rlSkill'", LinearLayout.class);
        // ivMusicPlay and rlMusic each get their own listener, so a tap on either reaches
        // onViewClicked with that view's own id.
        view = Utils.findRequiredView(source, R.id.iv_music_play, "field 'ivMusicPlay' and method 'onViewClicked'");
        target.ivMusicPlay = Utils.castView(view, R.id.iv_music_play, "field 'ivMusicPlay'", ImageView.class);
        musicPlayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_music, "field 'rlMusic' and method 'onViewClicked'");
        target.rlMusic = Utils.castView(view, R.id.rl_music, "field 'rlMusic'", ShadowRelativeLayout.class);
        musicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlCollect is the last clickable view; collectClickView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
        target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", ShadowRelativeLayout.class);
        collectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The final two image views are bound without listeners.
        target.ivPlayGif = Utils.findRequiredViewAsType(source, R.id.iv_play_gif, "field 'ivPlayGif'", ImageView.class);
        target.homeHappy = Utils.findRequiredViewAsType(source, R.id.home_happy, "field 'homeHappy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Without this check a second call would reach the listener fields, which the first call
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call stops at the check above.
        this.target = null;

        // Every view field set in the constructor is nulled, 27 in all, so fragment code that runs
        // after unbind must not use them.
        target.etSearch = null;
        target.ivSearchClear = null;
        target.ivCalendar = null;
        target.rlSearch = null;
        target.bvHome = null;
        target.ivChangeSql = null;
        target.tvSqlName = null;
        target.tvSqlWordNum = null;
        target.tvMasterNum = null;
        target.tvLearnNum = null;
        target.ivSql = null;
        target.sbLearn = null;
        target.tvStart = null;
        target.rlReview = null;
        target.rlError = null;
        target.nestScroll = null;
        target.ptrframe = null;
        target.tvSearchCancel = null;
        target.rvSearch = null;
        target.rlLexicon = null;
        target.rlNum = null;
        target.rlSkill = null;
        target.ivMusicPlay = null;
        target.rlMusic = null;
        target.rlCollect = null;
        target.ivPlayGif = null;
        target.homeHappy = null;

        // Each of the eleven clickable views has its listener removed before its field is cleared,
        // which drops the anonymous listener and its reference to target from the view.
        calendarClickView.setOnClickListener(null);
        calendarClickView = null;
        changeSqlClickView.setOnClickListener(null);
        changeSqlClickView = null;
        sqlClickView.setOnClickListener(null);
        sqlClickView = null;
        startClickView.setOnClickListener(null);
        startClickView = null;
        reviewClickView.setOnClickListener(null);
        reviewClickView = null;
        errorClickView.setOnClickListener(null);
        errorClickView = null;
        lexiconClickView.setOnClickListener(null);
        lexiconClickView = null;
        numClickView.setOnClickListener(null);
        numClickView = null;
        musicPlayClickView.setOnClickListener(null);
        musicPlayClickView = null;
        musicClickView.setOnClickListener(null);
        musicClickView = null;
        collectClickView.setOnClickListener(null);
        collectClickView = null;
    }
}

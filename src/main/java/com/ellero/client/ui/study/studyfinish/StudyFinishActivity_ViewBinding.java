/*
 * Connects StudyFinishActivity's view fields to the views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each view by id in source and casts it to the field's
 * type. For the six clickable views it also installs a DebouncingOnClickListener that forwards to
 * the activity's single handler. Those six views are kept in fields so unbind can remove their
 * listeners; unbind also nulls every view field on the activity and may be called only once.
 */
package com.ellero.client.ui.study.studyfinish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class StudyFinishActivity_ViewBinding implements Unbinder {
    public StudyFinishActivity target;

    public View ivLeftView;
    public View tvShareCircleView;
    public View ivShareWehchatView;
    public View ivShareQqView;
    public View ivShareSavaView;
    public View rlBottomView;

    @UiThread
    public StudyFinishActivity_ViewBinding(final StudyFinishActivity target, View source) {
        this.target = target;

        View view;
        target.ivBgBlur = Utils.findRequiredViewAsType(source, R.id.iv_bg_blur, "field 'ivBgBlur'", ImageView.class);
        // For clickable views the raw View is found first and then cast for the field, so the same
        // instance can hold the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Debouncing drops a click that arrives right after another one, so a rapid double tap on
        // a share button does not fire two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSavaPic = Utils.findRequiredViewAsType(source, R.id.iv_sava_pic, "field 'ivSavaPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_share_circle, "field 'tvShareCircle' and method 'onViewClicked'");
        target.tvShareCircle = Utils.castView(view, R.id.tv_share_circle, "field 'tvShareCircle'", TextView.class);
        tvShareCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_wehchat, "field 'ivShareWehchat' and method 'onViewClicked'");
        target.ivShareWehchat = Utils.castView(view, R.id.iv_share_wehchat, "field 'ivShareWehchat'", ImageView.class);
        ivShareWehchatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_qq, "field 'ivShareQq' and method 'onViewClicked'");
        target.ivShareQq = Utils.castView(view, R.id.iv_share_qq, "field 'ivShareQq'", ImageView.class);
        ivShareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_sava, "field 'ivShareSava' and method 'onViewClicked'");
        target.ivShareSava = Utils.castView(view, R.id.iv_share_sava, "field 'ivShareSava'", ImageView.class);
        ivShareSavaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSignCl = Utils.findRequiredViewAsType(source, R.id.tv_sign_cl, "field 'tvSignCl'", TextView.class);
        target.ivTwoma = Utils.findRequiredViewAsType(source, R.id.iv_twoma, "field 'ivTwoma'", ImageView.class);
        target.ivFinishLogo = Utils.findRequiredViewAsType(source, R.id.iv_finish_logo, "field 'ivFinishLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", ShadowRelativeLayout.class);
        rlBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlAll is the container the activity captures as the share poster.
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and cleared first, so a second unbind call hits the null check and
        // throws instead of repeating the work.
        StudyFinishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity holds no views after
        // unbinding.
        target.ivBgBlur = null;
        target.ivLeft = null;
        target.ivSavaPic = null;
        target.tvShareCircle = null;
        target.ivShareWehchat = null;
        target.ivShareQq = null;
        target.ivShareSava = null;
        target.tvSignCl = null;
        target.ivTwoma = null;
        target.ivFinishLogo = null;
        target.rlBottom = null;
        target.rlAll = null;

        // Removing the listeners drops the anonymous classes' references to the activity before
        // the stored views are released.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvShareCircleView.setOnClickListener(null);
        tvShareCircleView = null;
        ivShareWehchatView.setOnClickListener(null);
        ivShareWehchatView = null;
        ivShareQqView.setOnClickListener(null);
        ivShareQqView = null;
        ivShareSavaView.setOnClickListener(null);
        ivShareSavaView = null;
        rlBottomView.setOnClickListener(null);
        rlBottomView = null;
    }
}

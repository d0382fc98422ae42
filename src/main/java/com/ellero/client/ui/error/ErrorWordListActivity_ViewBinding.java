/*
 * Binds ErrorWordListActivity's view fields to the inflated layout and routes clicks to its
 * onViewClicked. The constructor finds each view by id, casts it into the target's field, and for
 * the three clickable views keeps the view and attaches a debouncing listener. unbind undoes this:
 * it nulls every field, removes those listeners, and throws if it is called a second time.
 */
package com.ellero.client.ui.error;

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

public class ErrorWordListActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a repeated unbind is detected.
	 */
	public ErrorWordListActivity target;

	/**
	 * Kept only so unbind can detach the click listeners.
	 */
	public View viewIvLeft;
	public View viewTvRight;
	public View viewTvStartReview;

	@UiThread
	public ErrorWordListActivity_ViewBinding(final ErrorWordListActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws IllegalStateException with this description if the layout has no
		// view with this id.
		view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
		target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
		viewIvLeft = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still being
		// handled, so double taps call onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Views without click handlers are found and cast in a single call.
		target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
		target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
		viewTvRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
		target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
		target.rvReviewList = Utils.findRequiredViewAsType(source, R.id.rv_review_list, "field 'rvReviewList'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_start_review, "field 'tvStartReview' and method 'onViewClicked'");
		target.tvStartReview = Utils.castView(view, R.id.tv_start_review, "field 'tvStartReview'", TextView.class);
		viewTvStartReview = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ErrorWordListActivity target = this.target;
		// Clearing twice fails loudly instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLeft = null;
		target.tvHeadback = null;
		target.tvTitle = null;
		target.ivRight = null;
		target.tvRight = null;
		target.headAll = null;
		target.tvWordNum = null;
		target.rvReviewList = null;
		target.tvStartReview = null;

		// The listeners hold the activity, so they are removed before the references are dropped.
		viewIvLeft.setOnClickListener(null);
		viewIvLeft = null;
		viewTvRight.setOnClickListener(null);
		viewTvRight = null;
		viewTvStartReview.setOnClickListener(null);
		viewTvStartReview = null;
	}
}

/*
 * Binds WordDetailActivity's view fields from a source view: the constructor looks up each id,
 * casts it to the field type and assigns it to the target. It also wires iv_left's click through a
 * debouncing listener to onViewClicked. unbind reverses this by nulling the fields and the
 * listener, and a second unbind throws.
 */
package com.ellero.client.ui.study.worddetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellero.client.R;
import com.ellero.client.widgets.WordViewPager;

public class WordDetailActivity_ViewBinding implements Unbinder {
    public WordDetailActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    public View viewIvLeft;

    @UiThread
    public WordDetailActivity_ViewBinding(final WordDetailActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is absent from the layout. The description string names the field and
        // method in that failure's message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener filters closely repeated clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvHeadback = Utils.findRequiredViewAsType(source, R.id.tv_headback, "field 'tvHeadback'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.headAll = Utils.findRequiredViewAsType(source, R.id.head_all, "field 'headAll'", LinearLayout.class);
        target.vpWordDetail = Utils.findRequiredViewAsType(source, R.id.vp_word_detail, "field 'vpWordDetail'", WordViewPager.class);
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordDetailActivity target = this.target;
        // target is nulled on the first unbind, so a second call ends here with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLeft = null;
        target.tvHeadback = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headAll = null;
        target.vpWordDetail = null;
        target.rlAll = null;

        // Removes the listener so the view no longer calls back into the activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}

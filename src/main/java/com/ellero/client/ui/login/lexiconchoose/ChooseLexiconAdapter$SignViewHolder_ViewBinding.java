/*
 * Binds the icon, title and background layout of a lexicon header row into
 * ChooseLexiconAdapter.SignViewHolder and clears them in unbind. ButterKnife.bind locates this
 * class by the holder's name.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class ChooseLexiconAdapter$SignViewHolder_ViewBinding implements Unbinder {
    public ChooseLexiconAdapter.SignViewHolder target;

    /**
     * Fails with an IllegalStateException if item_choose_sign lacks one of these ids or holds a
     * view of another class.
     */
    @UiThread
    public ChooseLexiconAdapter$SignViewHolder_ViewBinding(ChooseLexiconAdapter.SignViewHolder target, View view) {
        this.target = target;

        target.ivChooseSign = Utils.findRequiredViewAsType(view, R.id.iv_choose_sign, "field 'ivChooseSign'", ImageView.class);
        target.tvChooseTitle =  Utils.findRequiredViewAsType(view, R.id.tv_choose_title, "field 'tvChooseTitle'", TextView.class);
        target.rlSign = Utils.findRequiredViewAsType(view, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseLexiconAdapter.SignViewHolder target = this.target;
        // Only one unbind is allowed for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivChooseSign = null;
        target.tvChooseTitle = null;
        target.rlSign = null;
    }
}

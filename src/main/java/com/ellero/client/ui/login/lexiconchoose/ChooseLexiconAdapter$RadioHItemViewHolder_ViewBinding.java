/*
 * Binds the twelve views of a three-slot radio lexicon row into the public fields of
 * ChooseLexiconAdapter.RadioHItemViewHolder, and clears them in unbind. ButterKnife.bind in the
 * holder's constructor finds this class by name and calls the constructor. The constructor
 * resolves each view by id under the inflated row, and unbind nulls the same fields once.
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

public class ChooseLexiconAdapter$RadioHItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the single allowed unbind call.
     */
    public ChooseLexiconAdapter.RadioHItemViewHolder target;

    /**
     * Each slot contributes an image, a select marker, a text label and the outer RelativeLayout
     * that the holder uses as its click target. A missing id or a wrong view class throws an
     * IllegalStateException naming the field.
     */
    @UiThread
    public ChooseLexiconAdapter$RadioHItemViewHolder_ViewBinding(ChooseLexiconAdapter.RadioHItemViewHolder target, View view) {
        this.target = target;

        target.ivLexicon1 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon1, "field 'ivLexicon1'", ImageView.class);
        target.ivSelect1 = Utils.findRequiredViewAsType(view, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.rlLexicon1All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon1_all, "field 'rlLexicon1All'", RelativeLayout.class);
        target.ivLexicon2 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon2, "field 'ivLexicon2'", ImageView.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(view, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.rlLexicon2All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon2_all, "field 'rlLexicon2All'", RelativeLayout.class);
        target.ivLexicon3 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon3, "field 'ivLexicon3'", ImageView.class);
        target.ivSelect3 = Utils.findRequiredViewAsType(view, R.id.iv_select3, "field 'ivSelect3'", ImageView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(view, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        target.rlLexicon3All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon3_all, "field 'rlLexicon3All'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseLexiconAdapter.RadioHItemViewHolder target = this.target;
        // Guards against a second unbind, since the first one nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Once these are nulled, the holder's click and bind code can no longer use these views.
        target.ivLexicon1 = null;
        target.ivSelect1 = null;
        target.tvContent1 = null;
        target.rlLexicon1All = null;
        target.ivLexicon2 = null;
        target.ivSelect2 = null;
        target.tvContent2 = null;
        target.rlLexicon2All = null;
        target.ivLexicon3 = null;
        target.ivSelect3 = null;
        target.tvContent3 = null;
        target.rlLexicon3All = null;
    }
}

/*
 * Binds the fifteen views of a three-slot horizontal lexicon row into the public fields of
 * ChooseLexiconAdapter.HItemViewHolder, and clears them again in unbind. ButterKnife.bind, called
 * in the holder's constructor, finds this class by the holder class name plus "_ViewBinding" and
 * calls the two-argument constructor. That constructor looks up each view by id under the row
 * view. unbind may run only once for each binding.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class ChooseLexiconAdapter$HItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value marks a binding that has
     * already been cleared.
     */
    public ChooseLexiconAdapter.HItemViewHolder target;

    /**
     * Each lookup throws an IllegalStateException quoting the field string if the id is missing
     * from the inflated layout or the view has another class. The layout and the field types must
     * therefore stay in step.
     */
    @UiThread
    public ChooseLexiconAdapter$HItemViewHolder_ViewBinding(ChooseLexiconAdapter.HItemViewHolder target, View view) {
        this.target = target;

        // The same five ids repeat for slots 1 to 3: shadow image, lexicon image,
        // ShadowRelativeLayout, select marker and outer RelativeLayout.
        target.ivShadow1 = Utils.findRequiredViewAsType(view, R.id.iv_shadow1, "field 'ivShadow1'", ImageView.class);
        target.ivLexicon1 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon1, "field 'ivLexicon1'", ImageView.class);
        target.rlLexicon1 = Utils.findRequiredViewAsType(view, R.id.rl_lexicon1, "field 'rlLexicon1'", ShadowRelativeLayout.class);
        target.ivSelect1 = Utils.findRequiredViewAsType(view, R.id.iv_select1, "field 'ivSelect1'", ImageView.class);
        target.rlLexicon1All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon1_all, "field 'rlLexicon1All'", RelativeLayout.class);
        target.ivShadow2 = Utils.findRequiredViewAsType(view, R.id.iv_shadow2, "field 'ivShadow2'", ImageView.class);
        target.ivLexicon2 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon2, "field 'ivLexicon2'", ImageView.class);
        target.rlLexicon2 = Utils.findRequiredViewAsType(view, R.id.rl_lexicon2, "field 'rlLexicon2'", ShadowRelativeLayout.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(view, R.id.iv_select2, "field 'ivSelect2'", ImageView.class);
        target.rlLexicon2All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon2_all, "field 'rlLexicon2All'", RelativeLayout.class);
        target.ivShadow3 = Utils.findRequiredViewAsType(view, R.id.iv_shadow3, "field 'ivShadow3'", ImageView.class);
        target.ivLexicon3 = Utils.findRequiredViewAsType(view, R.id.iv_lexicon3, "field 'ivLexicon3'", ImageView.class);
        target.rlLexicon3 = Utils.findRequiredViewAsType(view, R.id.rl_lexicon3, "field 'rlLexicon3'", ShadowRelativeLayout.class);
        target.ivSelect3 = Utils.findRequiredViewAsType(view, R.id.iv_select3, "field 'ivSelect3'", ImageView.class);
        target.rlLexicon3All = Utils.findRequiredViewAsType(view, R.id.rl_lexicon3_all, "field 'rlLexicon3All'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseLexiconAdapter.HItemViewHolder target = this.target;
        // A second unbind call ends here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the holder's view fields are null, so any later use of them by the adapter
        // throws a NullPointerException.
        target.ivShadow1 = null;
        target.ivLexicon1 = null;
        target.rlLexicon1 = null;
        target.ivSelect1 = null;
        target.rlLexicon1All = null;
        target.ivShadow2 = null;
        target.ivLexicon2 = null;
        target.rlLexicon2 = null;
        target.ivSelect2 = null;
        target.rlLexicon2All = null;
        target.ivShadow3 = null;
        target.ivLexicon3 = null;
        target.rlLexicon3 = null;
        target.ivSelect3 = null;
        target.rlLexicon3All = null;
    }
}

/*
 * Binds the image and seven text labels of a vertical lexicon row into
 * ChooseLexiconAdapter.VItemViewHolder, and nulls them in unbind. ButterKnife.bind in the holder's
 * constructor finds this class by name and calls the constructor, which looks each view up by id
 * under the row. The reset label's click listener is set by the holder only after this constructor
 * has filled tvLexiconReset.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellero.client.R;

public class ChooseLexiconAdapter$VItemViewHolder_ViewBinding implements Unbinder {
    public ChooseLexiconAdapter.VItemViewHolder target;

    /**
     * Every lookup is required, so each of these eight ids must exist in the vertical row layout
     * with the matching class. Otherwise an IllegalStateException names the missing field.
     */
    @UiThread
    public ChooseLexiconAdapter$VItemViewHolder_ViewBinding(ChooseLexiconAdapter.VItemViewHolder target, View view) {
        this.target = target;

        target.ivChooseLexicon = Utils.findRequiredViewAsType(view, R.id.iv_choose_lexicon, "field 'ivChooseLexicon'", ImageView.class);
        target.tvLexiconName = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_name, "field 'tvLexiconName'", TextView.class);
        target.tvLexiconStudy = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_study, "field 'tvLexiconStudy'", TextView.class);
        target.tvLexiconError = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_error, "field 'tvLexiconError'", TextView.class);
        target.tvLexiconReset = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_reset, "field 'tvLexiconReset'", TextView.class);
        target.tvLexiconState = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_state, "field 'tvLexiconState'", TextView.class);
        target.tvLexiconPractice = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_practice, "field 'tvLexiconPractice'", TextView.class);
        target.tvLexiconFinish = Utils.findRequiredViewAsType(view, R.id.tv_lexicon_finish, "field 'tvLexiconFinish'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseLexiconAdapter.VItemViewHolder target = this.target;
        // A repeated unbind throws here, because this.target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clears all eight fields that the constructor set, so the holder keeps no view
        // references.
        target.ivChooseLexicon = null;
        target.tvLexiconName = null;
        target.tvLexiconStudy = null;
        target.tvLexiconError = null;
        target.tvLexiconReset = null;
        target.tvLexiconState = null;
        target.tvLexiconPractice = null;
        target.tvLexiconFinish = null;
    }
}

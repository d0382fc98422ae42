/*
 * Shows lexicon choices in a RecyclerView as header rows plus lexicon rows drawn in one of three
 * layouts. getItemViewType picks each row's type from whether its LineLexiconData holds a
 * non-empty lexicon list and from the radio and vertical flags. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder by its class. The three flags are
 * adapter-wide state read at both type and bind time, so set them before the list is shown.
 * Selection marks compare lexicon ids with the lexicons held in Constants.User.
 */
package com.ellero.client.ui.login.lexiconchoose;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.manager.ImageLoader;
import com.ellero.client.module.lexicon.LineLexiconData;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.library_base.constants.Constants;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.dreamliner.rvhelper.adapter.BaseMixtureAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

public class ChooseLexiconAdapter extends BaseMixtureAdapter<LineLexiconData> {

    /**
     * View type codes; onCreateViewHolder and getItemViewType must use the same four values, or
     * onCreateViewHolder returns null for the unmatched type.
     */
    private static final int SIGN = 0;
    /**
     * TYPE_HORIZONTAL through RADIO are 1 to 3, written as offsets from SIGN, so changing SIGN
     * shifts all four codes together.
     */
    private static final int TYPE_HORIZONTAL = SIGN + 1;
    private static final int TYPE_VERTICAL = SIGN + 2;
    private static final int RADIO = SIGN + 3;

    /**
     * Picks the one-lexicon vertical layout for item rows, but only when radio is off, because
     * getItemViewType tests radio first.
     */
    public boolean vertical = false;
    /**
     * Picks the three-slot layout with select markers and labels; it also tints header rows.
     */
    public boolean radio = false;
    /**
     * In radio rows this switches both the selection test (collected lexicon instead of current)
     * and the slot label (collect count instead of name); it also tints header rows.
     */
    public boolean collect = false;

    public ChooseLexiconAdapter(ItemClickListener listener) {
        super(listener);
    }

    /**
     * Like the other two setters, this only stores the flag and does not refresh the list, so rows
     * already bound keep their look until they are bound again.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public void setRadio(boolean radio) {
        this.radio = radio;
    }

    /**
     * Dispatches on the holder's runtime class. The final else treats any holder that is not a
     * sign, horizontal or radio holder as a VItemViewHolder.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SignViewHolder) {
            ((SignViewHolder) holder).tvChooseTitle.setText(getItem(position).getTitle());
            // Collect and radio both set the same light background; with neither flag set, the
            // layout's own background stays.
            if (collect)
                ((SignViewHolder) holder).rlSign.setBackgroundColor(Color.parseColor("#f4f7f9"));
            if (radio)
                ((SignViewHolder) holder).rlSign.setBackgroundColor(Color.parseColor("#f4f7f9"));
            ImageLoader.create(getContext()).loadWithCrossFade(((SignViewHolder) holder).ivChooseSign, getItem(position).getIcon());
        } else if (holder instanceof HItemViewHolder) {
            // getItemViewType gives this type only to rows with a non-empty list, so the loop
            // below always fills at least slot 1.
            if (getItem(position).getLexiconList() != null) {
                // Indexes 0 to 2 each fill their own slot; any index past 2 only advances the
                // counter, so a fourth lexicon is never drawn.
                int index = 0;
                while (index < getItem(position).getLexiconList().size()) {
                    if (index == 0) {
                        // Corner radius is 3dp converted to pixels for the device density.
                        ImageLoader.create(getContext()).loadRounded(((HItemViewHolder) holder).ivLexicon1, getItem(position).getLexiconList().get(0).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((HItemViewHolder) holder).rlLexicon1.setVisibility(View.VISIBLE);
                        ((HItemViewHolder) holder).ivShadow1.setVisibility(View.VISIBLE);
                    }

                    if (index == 1) {
                        ImageLoader.create(getContext()).loadRounded(((HItemViewHolder) holder).ivLexicon2, getItem(position).getLexiconList().get(1).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((HItemViewHolder) holder).rlLexicon2.setVisibility(View.VISIBLE);
                        ((HItemViewHolder) holder).ivShadow2.setVisibility(View.VISIBLE);
                    }

                    if (index == 2) {
                        ImageLoader.create(getContext()).loadRounded(((HItemViewHolder) holder).ivLexicon3, getItem(position).getLexiconList().get(2).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((HItemViewHolder) holder).rlLexicon3.setVisibility(View.VISIBLE);
                        ((HItemViewHolder) holder).ivShadow3.setVisibility(View.VISIBLE);
                    }
                    // Hiding runs once index reaches the list size, after the last slot is filled.
                    // With two lexicons, index 0 fills slot 1, index 1 fills slot 2, then index
                    // becomes 2, which equals the size, so slot 3 is hidden.
                    index++;
                    // hide the unused slots when the row holds fewer than three lexicons
                    if (index == getItem(position).getLexiconList().size()) {
                        // With one lexicon index stops at 1, so slots 2 and 3 are hidden; with
                        // three lexicons neither test matches and every slot stays visible from
                        // the fill step. INVISIBLE keeps the empty slots' space, so filled slots
                        // do not move.
                        if (index == 2) {
                            ((HItemViewHolder) holder).rlLexicon3.setVisibility(View.INVISIBLE);
                            ((HItemViewHolder) holder).ivShadow3.setVisibility(View.INVISIBLE);
                        }
                        if (index == 1) {
                            ((HItemViewHolder) holder).rlLexicon3.setVisibility(View.INVISIBLE);
                            ((HItemViewHolder) holder).ivShadow3.setVisibility(View.INVISIBLE);
                            ((HItemViewHolder) holder).rlLexicon2.setVisibility(View.INVISIBLE);
                            ((HItemViewHolder) holder).ivShadow2.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } else if (holder instanceof RadioHItemViewHolder) {
            // Radio rows hide the slots this row does not fill, since a recycled holder can keep
            // images and text from a previous row.
            if (getItem(position).getLexiconList() != null) {
                // Same walk as the horizontal branch: indexes 0 to 2 map to slots 1 to 3, and
                // extra entries are skipped.
                int index = 0;
                while (index < getItem(position).getLexiconList().size()) {
                    // Reset for every entry, so each slot's marker reflects only its own lexicon.
                    boolean isSelect = false;

                    // In collect mode the selected entry is the one matching the collected
                    // lexicon; otherwise it is the one matching the selected lexicon. Only the
                    // selected lexicon is null-checked here.
                    if (collect) {
                        LexiconInfoBean.DataBean.LexiconListBean lexiconListBean = getItem(position).getLexiconList().get(index);
                        if (lexiconListBean.getId() == (Constants.User.collectLexicon.getId())) {
                            isSelect = true;
                        } else {
                            isSelect = false;
                        }
                    } else {
                        // Outside collect mode, a missing current lexicon leaves every entry
                        // unselected.
                        if (Constants.User.currentLexicon != null && getItem(position).getLexiconList().get(index).getId() == Constants.User.currentLexicon.getId()) {
                            isSelect = true;
                        } else {
                            isSelect = false;
                        }
                    }
                    if (index == 0) {

                        // The slot wrapper is made visible again here, since a recycled holder may
                        // have had it hidden for a shorter row.
                        ImageLoader.create(getContext()).loadRounded(((RadioHItemViewHolder) holder).ivLexicon1, getItem(position).getLexiconList().get(0).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((RadioHItemViewHolder) holder).rlLexicon1All.setVisibility(View.VISIBLE);
                        ((RadioHItemViewHolder) holder).tvContent1.setText(collect ? "收藏 :" + getItem(position).getLexiconList().get(0).getUserLexiconInfo().getCollectCount() + "词" : getItem(position).getLexiconList().get(0).getName());
                        // Both outcomes set the text color and the check visibility, so nothing
                        // from a recycled row survives.
                        if (isSelect) {
                            ((RadioHItemViewHolder) holder).tvContent1.setTextColor(Color.parseColor("#4c88ff"));
                            ((RadioHItemViewHolder) holder).ivSelect1.setVisibility(View.VISIBLE);
                        } else {
                            ((RadioHItemViewHolder) holder).tvContent1.setTextColor(Color.parseColor("#303030"));
                            ((RadioHItemViewHolder) holder).ivSelect1.setVisibility(View.INVISIBLE);
                        }


                    }

                    if (index == 1) {
                        ImageLoader.create(getContext()).loadRounded(((RadioHItemViewHolder) holder).ivLexicon2, getItem(position).getLexiconList().get(1).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((RadioHItemViewHolder) holder).rlLexicon2All.setVisibility(View.VISIBLE);
                        ((RadioHItemViewHolder) holder).tvContent2.setText(collect ? "收藏 :" + getItem(position).getLexiconList().get(1).getUserLexiconInfo().getCollectCount() + "词" : getItem(position).getLexiconList().get(1).getName());
                        if (isSelect) {
                            ((RadioHItemViewHolder) holder).tvContent2.setTextColor(Color.parseColor("#4c88ff"));
                            ((RadioHItemViewHolder) holder).ivSelect2.setVisibility(View.VISIBLE);
                        } else {
                            ((RadioHItemViewHolder) holder).tvContent2.setTextColor(Color.parseColor("#303030"));
                            ((RadioHItemViewHolder) holder).ivSelect2.setVisibility(View.INVISIBLE);
                        }

                    }

                    if (index == 2) {
                        ImageLoader.create(getContext()).loadRounded(((RadioHItemViewHolder) holder).ivLexicon3, getItem(position).getLexiconList().get(2).getImgUrl(), DensityUtils.dip2px(getContext(), 3.0F));
                        ((RadioHItemViewHolder) holder).rlLexicon3All.setVisibility(View.VISIBLE);
                        ((RadioHItemViewHolder) holder).tvContent3.setText(collect ? "收藏 :" + getItem(position).getLexiconList().get(2).getUserLexiconInfo().getCollectCount() + "词" : getItem(position).getLexiconList().get(2).getName());
                        if (isSelect) {
                            ((RadioHItemViewHolder) holder).tvContent3.setTextColor(Color.parseColor("#4c88ff"));
                            ((RadioHItemViewHolder) holder).ivSelect3.setVisibility(View.VISIBLE);
                        } else {
                            ((RadioHItemViewHolder) holder).tvContent3.setTextColor(Color.parseColor("#303030"));
                            ((RadioHItemViewHolder) holder).ivSelect3.setVisibility(View.INVISIBLE);
                        }
                    }
                    index++;
                    // With two entries index reaches 2, so only slot 3 is hidden. With one entry
                    // index is 1, so slots 3 and 2 are hidden. With three entries nothing is
                    // hidden.
                    if (index == getItem(position).getLexiconList().size()) {
                        if (index <= 2) {
                            ((RadioHItemViewHolder) holder).rlLexicon3All.setVisibility(View.INVISIBLE);
                        }
                        if (index == 1) {
                            ((RadioHItemViewHolder) holder).rlLexicon2All.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } else {
            // Vertical rows show only the first lexicon. getItemViewType sends a row here only when its
            // list is non-empty, so get(0) is in range.
            ImageLoader.create(getContext()).loadWithCrossFade(((VItemViewHolder) holder).ivChooseLexicon, getItem(position).getLexiconList().get(0).getImgUrl());

            // Only the row holding the current lexicon shows the state label and the accent name
            // color. Other rows use GONE for the label, so it takes no space.
            if (Constants.User.currentLexicon != null && Constants.User.currentLexicon.getId() == getItem(position).getLexiconList().get(0).getId()) {
                ((VItemViewHolder) holder).tvLexiconState.setVisibility(View.VISIBLE);
                ((VItemViewHolder) holder).tvLexiconName.setTextColor(Color.parseColor("#4c88ff"));
            } else {
                ((VItemViewHolder) holder).tvLexiconState.setVisibility(View.GONE);
                ((VItemViewHolder) holder).tvLexiconName.setTextColor(Color.parseColor("#333333"));
            }

            ((VItemViewHolder) holder).tvLexiconName.setText(getItem(position).getLexiconList().get(0).getName());

            // Shows the practice count only when it is positive, for example 250 gives "250人已背";
            // zero or a negative count hides the label.
            if (getItem(position).getLexiconList().get(0).getPractice() > 0) {
                ((VItemViewHolder) holder).tvLexiconPractice.setVisibility(View.VISIBLE);
                ((VItemViewHolder) holder).tvLexiconPractice.setText(getItem(position).getLexiconList().get(0).getPractice() + "人已背");
            } else {
                (((VItemViewHolder) holder).tvLexiconPractice).setVisibility(View.GONE);
            }
            // Without user progress, the study, error, finish and reset labels are hidden.
            if (getItem(position).getLexiconList().get(0).getUserLexiconInfo() != null) {
                ((VItemViewHolder) holder).tvLexiconStudy.setText("已学：" + getItem(position).getLexiconList().get(0).getUserLexiconInfo().getLearningCount() + "/" + getItem(position).getLexiconList().get(0).getWordCount() + "个");
                ((VItemViewHolder) holder).tvLexiconStudy.setVisibility(View.VISIBLE);
                ((VItemViewHolder) holder).tvLexiconError.setVisibility(View.VISIBLE);
                ((VItemViewHolder) holder).tvLexiconError.setText("错词：" + getItem(position).getLexiconList().get(0).getUserLexiconInfo().getErrorCount() + "个");
                // Finish and reset appear once the learned count reaches the word count: 120 of
                // 120 shows both, while 119 of 120 hides both.
                if (getItem(position).getLexiconList().get(0).getUserLexiconInfo().getLearningCount() >= getItem(position).getLexiconList().get(0).getWordCount()) {
                    (((VItemViewHolder) holder).tvLexiconFinish).setVisibility(View.VISIBLE);
                    (((VItemViewHolder) holder).tvLexiconReset).setVisibility(View.VISIBLE);
                } else {
                    (((VItemViewHolder) holder).tvLexiconFinish).setVisibility(View.GONE);
                    (((VItemViewHolder) holder).tvLexiconReset).setVisibility(View.GONE);
                }
            } else {
                (((VItemViewHolder) holder).tvLexiconStudy).setVisibility(View.GONE);
                (((VItemViewHolder) holder).tvLexiconError).setVisibility(View.GONE);
                (((VItemViewHolder) holder).tvLexiconFinish).setVisibility(View.GONE);
                (((VItemViewHolder) holder).tvLexiconReset).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case must match a code returned by getItemViewType, and each item holder receives
        // the adapter's ItemClickListener for its clicks.
        switch (viewType) {
            case SIGN:
                return new SignViewHolder(inflateItemView(R.layout.item_choose_sign, parent));
            case TYPE_HORIZONTAL:
                // Only the item holders get the click listener; header rows are not clickable.
                return new HItemViewHolder(inflateItemView(R.layout.item_lexicon_line, parent), getItemClickListener());
            case TYPE_VERTICAL:
                return new VItemViewHolder(inflateItemView(R.layout.item_lexicon_vertical, parent), getItemClickListener());
            case RADIO:
                return new RadioHItemViewHolder(inflateItemView(R.layout.item_radio_lexicon_line, parent), getItemClickListener());
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any row with at least one lexicon is an item row, and radio is checked before vertical:
        // a two-lexicon row with both flags set gets RADIO. A null or empty list makes the row a
        // SIGN header.
        if (getItems().get(position).getLexiconList() != null && getItems().get(position).getLexiconList().size() > 0) {
            if (radio) return RADIO;
            if (vertical)
                return TYPE_VERTICAL;
            return TYPE_HORIZONTAL;
        } else if (position < getItems().size()) {
            return SIGN;
        }
        return super.getItemViewType(position);
    }


    /**
     * Holder for one vertical row. setOnClickListener(this) means BaseViewHolder is a
     * View.OnClickListener, so clicks go through its handler.
     */
    public static class VItemViewHolder extends BaseViewHolder {

        public ImageView ivChooseLexicon;
        public TextView tvLexiconName;
        public TextView tvLexiconStudy;
        public TextView tvLexiconError;
        public TextView tvLexiconReset;
        public TextView tvLexiconState;
        public TextView tvLexiconPractice;
        public TextView tvLexiconFinish;

        public VItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // itemView is known before binding, so the whole-row listener can be set first.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
            // tvLexiconReset is null until ButterKnife.bind fills it, so this listener must follow
            // the bind call. The reset label shares the row's handler.
            tvLexiconReset.setOnClickListener(this);
        }
    }

    /**
     * Holder for radio rows; each of the three slot wrappers is a separate click target sharing
     * the holder's handler.
     */
    public static class RadioHItemViewHolder extends BaseViewHolder {

        public ImageView ivLexicon1;
        public ImageView ivSelect1;
        public TextView tvContent1;
        public RelativeLayout rlLexicon1All;
        public ImageView ivLexicon2;
        public ImageView ivSelect2;
        public TextView tvContent2;
        public RelativeLayout rlLexicon2All;
        public ImageView ivLexicon3;
        public ImageView ivSelect3;
        public TextView tvContent3;
        public RelativeLayout rlLexicon3All;

        public RadioHItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // Must come before the listener calls below, which use fields that are null until
            // bound.
            ButterKnife.bind(this, itemView);
            rlLexicon1All.setOnClickListener(this);
            rlLexicon2All.setOnClickListener(this);
            rlLexicon3All.setOnClickListener(this);
        }
    }


    /**
     * Holder for horizontal rows. The three outer slot layouts are its click targets, and each
     * slot also has a shadow image and a ShadowRelativeLayout that onBindViewHolder shows or
     * hides.
     */
    public static class HItemViewHolder extends BaseViewHolder {

        public ImageView ivShadow1;
        public ImageView ivLexicon1;
        public ShadowRelativeLayout rlLexicon1;
        public ImageView ivSelect1;
        public RelativeLayout rlLexicon1All;
        public ImageView ivShadow2;
        public ImageView ivLexicon2;
        public ShadowRelativeLayout rlLexicon2;
        public ImageView ivSelect2;
        public RelativeLayout rlLexicon2All;
        public ImageView ivShadow3;
        public ImageView ivLexicon3;
        public ShadowRelativeLayout rlLexicon3;
        public ImageView ivSelect3;
        public RelativeLayout rlLexicon3All;

        /**
         * The ivSelect fields are bound but never updated in the horizontal branch of onBindViewHolder.
         */
        public HItemViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            // Fills the fields that the next three lines rely on.
            ButterKnife.bind(this, itemView);
            rlLexicon1All.setOnClickListener(this);
            rlLexicon2All.setOnClickListener(this);
            rlLexicon3All.setOnClickListener(this);
        }
    }

    /**
     * Header holder: built with the one-argument BaseViewHolder constructor and given no click
     * listeners.
     */
    public static class SignViewHolder extends BaseViewHolder {

        public ImageView ivChooseSign;
        public TextView tvChooseTitle;
        public RelativeLayout rlSign;

        public SignViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

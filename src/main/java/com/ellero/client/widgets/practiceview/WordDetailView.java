/*
 * Word detail card that inflates a fixed layout and fills it from a DetailWordBean.DataBean
 * through setInfo. It shows the headword, the translation, US and UK phonetics with play buttons,
 * and two numbered sentence lists, each in its own RecyclerView with an ExampleSentAdapter. The
 * host wires all five buttons to one listener with setClickListener, then adjusts rows with the
 * visibility setters. updatePhoneticVisibility and toggleCollection read the bean that setInfo
 * stored, so they belong after it. clearViews and onDetachedFromWindow drop the bean and empty the
 * lists; releaseViews also drops the view references, after which the card cannot be filled again.
 */
package com.ellero.client.widgets.practiceview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.study.worddetail.ExampleSentAdapter;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.ListUtils;
import com.client.ytkorean.library_base.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class WordDetailView extends FrameLayout {
    public TextView wordText;
    public TextView translationText;
    public TextView enPhoneticText;
    public TextView caPhoneticText;
    public ImageView caPlayButton;
    public ImageView enPlayButton;
    public ImageView recordButton;
    public ImageView collectButton;
    public RecyclerView exampleRecycler;
    public RecyclerView originalRecycler;
    public RelativeLayout sentLayout;
    public RelativeLayout oldSentLayout;
    /**
     * Set only by setInfo and nulled by clearViews and onDetachedFromWindow; toggleCollection
     * dereferences it without a check, so it must come after setInfo.
     */
    public DetailWordBean.DataBean wordData;
    /**
     * Rebuilt on each setInfo call; the item click callbacks read the tapped item back through
     * these fields rather than through the adapter argument.
     */
    public ExampleSentAdapter exampleAdapter;
    public ExampleSentAdapter originalAdapter;
    public TextView practiceButton;

    public WordDetailView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public WordDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // With this view passed as root, the layout's children are attached directly to this
        // FrameLayout, so every findViewById below searches this card.
        final View detailView = inflate(getContext(), R.layout.word_view_layout, this);
        wordText = detailView.findViewById(R.id.tv_detail_word);
        translationText = detailView.findViewById(R.id.tv_word_trans);
        enPhoneticText = detailView.findViewById(R.id.tv_en_phonetic);
        enPlayButton = detailView.findViewById(R.id.iv_en_play);
        caPhoneticText = detailView.findViewById(R.id.tv_ca_phonetic);
        caPlayButton = detailView.findViewById(R.id.iv_ca_play);
        TextView exampleText = detailView.findViewById(R.id.tv_detail_sent);
        TextView cantoneseText = detailView.findViewById(R.id.tv_detail_oldsent);
        TextView shortText = detailView.findViewById(R.id.tv_detail_short);
        TextView shortText2 = detailView.findViewById(R.id.tv_short);
        TextView sameText = detailView.findViewById(R.id.tv_detail_same);
        TextView sameText2 = detailView.findViewById(R.id.tv_same);
        TextView sentLineView = detailView.findViewById(R.id.line_sent);
        sentLayout = detailView.findViewById(R.id.rl_sent);
        oldSentLayout = detailView.findViewById(R.id.rl_oldsent);
        recordButton = detailView.findViewById(R.id.iv_word_record);
        practiceButton = detailView.findViewById(R.id.tv_practice_word);
        collectButton = detailView.findViewById(R.id.iv_word_collect);
        exampleRecycler = detailView.findViewById(R.id.rv_example_sent);
        originalRecycler = detailView.findViewById(R.id.rv_original_sent);
        // A RecyclerView lays out no items without a layout manager; the default
        // LinearLayoutManager stacks the sentences vertically.
        exampleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        originalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Null before setInfo and again after clearViews or detachment from the window.
     */
    public DetailWordBean.DataBean getmWordData() {
        return wordData;
    }

    /**
     * Drops view references and clears the child views of the lists and sentence containers.
     */
    public void releaseViews() {
        wordText = null;
        translationText = null;
        enPhoneticText = null;
        enPlayButton = null;
        caPhoneticText = null;
        caPlayButton = null;
        recordButton = null;
        collectButton = null;
        // removeAllViewsInLayout detaches the children without requesting a new layout pass; the
        // child count check skips containers that are already empty.
        if (exampleRecycler != null && exampleRecycler.getChildCount() > 0) {
            exampleRecycler.removeAllViewsInLayout();
        }
        if (originalRecycler != null && originalRecycler.getChildCount() > 0) {
            originalRecycler.removeAllViewsInLayout();
        }
        if (sentLayout != null && sentLayout.getChildCount() > 0) {
            sentLayout.removeAllViewsInLayout();
        }
        if (oldSentLayout != null && oldSentLayout.getChildCount() > 0) {
            oldSentLayout.removeAllViewsInLayout();
        }
        // After these fields are nulled, setInfo, setClickListener and the visibility setters
        // would dereference null, so the card must not be reused after this call.
        exampleRecycler = null;
        originalRecycler = null;
        sentLayout = null;
        oldSentLayout = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the bean gone, updatePhoneticVisibility returns early until setInfo runs again.
        wordData = null;

        if (exampleRecycler != null) {
            exampleRecycler.removeAllViewsInLayout();
            // An adapter is cleared and dropped only when it holds items; an empty adapter stays
            // referenced until the next setInfo replaces it.
            if (exampleAdapter != null && exampleAdapter.getData().size() > 0) {
                exampleAdapter.getData().clear();
                exampleAdapter = null;
            }
        }
        if (originalRecycler != null) {
            originalRecycler.removeAllViewsInLayout();
            if (originalAdapter != null && originalAdapter.getData().size() > 0) {
                originalAdapter.getData().clear();
                originalAdapter = null;
            }
        }
    }

    /**
     * Every button shares the same listener, so it has to tell them apart by view id; this must
     * run before releaseViews nulls the buttons.
     */
    public void setClickListener(OnClickListener listener) {
        caPlayButton.setOnClickListener(listener);
        enPlayButton.setOnClickListener(listener);
        recordButton.setOnClickListener(listener);
        collectButton.setOnClickListener(listener);
        practiceButton.setOnClickListener(listener);
    }

    public void setInfo(DetailWordBean.DataBean beans) {
        wordData = beans;
        if (!ListUtils.isEmpty(wordData.getExampleList())) {
            sentLayout.setVisibility(View.VISIBLE);
        } else {
            sentLayout.setVisibility(View.GONE);
        }
        // The numbering is written into the bean's own items, for example an English text "hello"
        // at index 0 becomes "1. hello".
        if (wordData.getExampleList() != null && wordData.getExampleList().size() > 0) {
            for (int i = 0; i < wordData.getExampleList().size(); i++) {
                wordData.getExampleList().get(i).setEnglish((i + 1) + ". " + wordData.getExampleList().get(i).getEnglish());
            }
        }
        exampleAdapter = new ExampleSentAdapter(wordData.getExampleList(), wordData.getWord());
        exampleRecycler.setAdapter(exampleAdapter);
        exampleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // The tapped child view is cast to ImageView, so the child registered for clicks
                // in the adapter must be an ImageView; the item's audio URL and two drawables go
                // to AnimUtils.
                AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_liebiao, exampleAdapter.getItem(pos).getAudioUrl(), R.drawable.libiao_voice1_191126);
            }
        });
        // Only the value 1 counts as collected; any other value shows the uncollected icon.
        collectButton.setImageResource(wordData.getIsCollection() == 1 ? R.drawable.xq_collect_191126 : R.drawable.xq_no_collect_191126);
        if (wordData.getWordOriginals() != null && wordData.getWordOriginals().size() > 0) {
            oldSentLayout.setVisibility(View.VISIBLE);
            // These copies carry only the English text with its number, for example the second
            // original "xyz" becomes "2. xyz"; every other field keeps the default of a new
            // ExampleListBean.
            List<DetailWordBean.DataBean.ExampleListBean> oldList = new ArrayList<>();
            for (int i = 0; i < wordData.getWordOriginals().size(); i++) {
                DetailWordBean.DataBean.ExampleListBean bean = new DetailWordBean.DataBean.ExampleListBean();
                bean.setEnglish((i + 1) + ". " + wordData.getWordOriginals().get(i).getOriginal());
                oldList.add(bean);
            }
            originalAdapter = new ExampleSentAdapter(oldList, wordData.getWord());
            originalRecycler.setAdapter(originalAdapter);
            originalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                    AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_liebiao, originalAdapter.getItem(pos).getAudioUrl(), R.drawable.libiao_voice1_191126);
                }
            });
        } else {
            oldSentLayout.setVisibility(View.GONE);
        }
        wordText.setText(wordData.getWord());
        //美标
        caPhoneticText.setText(TextUtils.isEmpty(wordData.getPhoneticAm()) ? "" : "美 " + wordData.getPhoneticAm());
        //英标
        enPhoneticText.setText(TextUtils.isEmpty(wordData.getPhoneticEm()) ? "" : "英 " + wordData.getPhoneticEm());

        // A play button that is not VISIBLE is left as it is, so a row hidden earlier stays
        // hidden; an empty phonetic turns a visible button INVISIBLE, keeping its space.
        if (caPlayButton.getVisibility() == View.VISIBLE) {
            caPlayButton.setVisibility(TextUtils.isEmpty(wordData.getPhoneticAm()) ? View.INVISIBLE : View.VISIBLE);
        }

        if (enPlayButton.getVisibility() == View.VISIBLE) {
            enPlayButton.setVisibility(TextUtils.isEmpty(wordData.getPhoneticEm()) ? View.INVISIBLE : View.VISIBLE);
        }

        translationText.setText(wordData.getTranslation());
    }

    public boolean toggleCollection() {
        // Flips 1 to 0 and any other value to 1, for example 0 or 2 both become 1; the icon and
        // the return value follow the new state.
        wordData.setIsCollection(wordData.getIsCollection() == 1 ? 0 : 1);
        collectButton.setImageResource(wordData.getIsCollection() == 1 ? R.drawable.xq_collect_191126 : R.drawable.xq_no_collect_191126);
        return wordData.getIsCollection() == 1;
    }

    /**
     * Shows one phonetic row chosen by Constants.User.pronModel; the other row is GONE. An empty phonetic
     * makes its row INVISIBLE, keeping its space. Does nothing before setInfo.
     */
    public void updatePhoneticVisibility() {
        if (wordData == null) {
            return;
        }
        // A pronModel of 1 keeps the PhoneticEm row; every other value keeps the PhoneticAm row.
        if (Constants.User.pronModel == 1) {
            caPhoneticText.setVisibility(View.GONE);
            caPlayButton.setVisibility(View.GONE);
            enPhoneticText.setVisibility(TextUtils.isEmpty(wordData.getPhoneticEm()) ? View.INVISIBLE : View.VISIBLE);
            enPlayButton.setVisibility(TextUtils.isEmpty(wordData.getPhoneticEm()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            enPhoneticText.setVisibility(View.GONE);
            enPlayButton.setVisibility(View.GONE);
            caPhoneticText.setVisibility(TextUtils.isEmpty(wordData.getPhoneticAm()) ? View.INVISIBLE : View.VISIBLE);
            caPlayButton.setVisibility(TextUtils.isEmpty(wordData.getPhoneticAm()) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setRecordAndPracticeVisibility(boolean isPicture, boolean isJapanesePlaying) {
        if (isPicture) {
            recordButton.setVisibility(View.GONE);
            practiceButton.setVisibility(View.GONE);
        } else {
            recordButton.setVisibility(View.VISIBLE);
            practiceButton.setVisibility(View.VISIBLE);
        }
    }

    /** In a practice question the card has no button to practise its word again. */
    public void setFromPractice(boolean fromPractice) {
        practiceButton.setVisibility(fromPractice ? View.GONE : View.VISIBLE);
    }

    public void setShowDetail(boolean showDetail) {
        // GONE also frees the card's space in its parent, unlike INVISIBLE.
        setVisibility(showDetail ? View.VISIBLE : View.GONE);
    }

    /** Empties the card while its page is away; setInfo fills it again. */
    public void clearViews() {
        // Phonetic texts, play button visibility and the collect icon keep their last state; only
        // the word, translation and both lists are emptied.
        wordData = null;
        wordText.setText("");
        translationText.setText("");
        exampleRecycler.setAdapter(null);
        originalRecycler.setAdapter(null);
    }

    public void setCollectHidden(boolean isHidden) {
        if (isHidden) {
            collectButton.setVisibility(View.GONE);
        } else {
            collectButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as setRecordAndPracticeVisibility, then in picture mode one phonetic row is
     * hidden as well, chosen by Constants.User.pronModel.
     */
    public void applyRecordVisibility(boolean isPicture) {
        if (isPicture) {
            recordButton.setVisibility(View.GONE);
            practiceButton.setVisibility(View.GONE);
        } else {
            recordButton.setVisibility(View.VISIBLE);
            practiceButton.setVisibility(View.VISIBLE);
        }
        // Here the record button is VISIBLE exactly when isPicture is false, so only picture mode
        // hides a phonetic row, the same one updatePhoneticVisibility hides for that pronModel;
        // otherwise the phonetic rows are left unchanged.
        if (recordButton.getVisibility() != View.VISIBLE) {
            if (Constants.User.pronModel == 1) {
                caPhoneticText.setVisibility(View.GONE);
                caPlayButton.setVisibility(View.GONE);
            } else {
                enPhoneticText.setVisibility(View.GONE);
                enPlayButton.setVisibility(View.GONE);
            }
        }
    }
}

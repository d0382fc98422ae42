/*
 * Shows the words of one study group as horizontally paged cards, where the learner can mark a
 * word as mastered, collect it, play its audio, look up another word or start practice.
 * initRecyclerView asks the presenter for the group's words, and showStudyWords fills the adapter
 * after moving words already at status 2 into masteredWords. If no words remain, it submits the
 * group at once. Marking a word runs through deleteWordAt or deleteCurrentWord: the word is
 * recorded, a status-2 update is sent and its card is removed. showUpdateSuccess submits the group
 * once the adapter is empty, and after the submission it opens the finish screen. currentPosition,
 * masteredWords, practiceSubmitted and Constants.User.currentLexicon are shared by these paths.
 */
package com.ellero.client.ui.study;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.manager.ActivityStack;
import com.ellero.client.event.ChangeUserPronEvent;
import com.ellero.client.event.CollectWordEvent;
import com.ellero.client.event.ReshowDelWordEvent;
import com.ellero.client.event.SearchWordEvent;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.module.word.DetailWordListBean;
import com.ellero.client.module.word.WordVerifyBean;
import com.ellero.client.ui.my.wordsetting.WordSettingActivity;
import com.ellero.client.ui.practice.practicefinish.PracticeFinishActivity;
import com.ellero.client.ui.study.largeword.LargeWordDetailActivity;
import com.ellero.client.ui.study.studymode.PracticeModeActivity;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.DensityUtils;
import com.ellero.client.utils.MyMediaPlayerUtil;
import com.client.ytkorean.library_base.utils.ScreenUtil;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.utils.ShowPopWinowUtil;
import com.ellero.client.widgets.DelRecycleView;
import com.ellero.client.widgets.ScalableCardHelper;
import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.constants.Constants;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * Acts as the presenter's view, the adapter's item click listener and the card helper's page
 * listener, so it receives card taps and page changes as well as network results.
 */
public class StudyWordDetailActivity extends BaseActivity<StudyWordDetailPresenter> implements
        StudyWordDetailConstract.View, ItemClickListener, ScalableCardHelper.OnPageChangeListener {
    @BindView(R.id.rv_word)
    public DelRecycleView rvWord;
    @BindView(R.id.tv_scroll_sign)
    public TextView tvScrollSign;
    @BindView(R.id.tv_study_detail_sign)
    public TextView tvStudyDetailSign;
    @BindView(R.id.tv_practice)
    public TextView tvPractice;
    @BindView(R.id.rl_all)
    public RelativeLayout rlAll;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    /**
     * Kept in a field so the confirm button's listener can dismiss the popup that contains it.
     */
    public PopupWindow popupWindow;
    /**
     * Reports the card that has settled in view to onPageSelected; it is detached in releaseViews
     * before rvWord is nulled.
     */
    public ScalableCardHelper cardHelper;
    public WordDetailAdapter wordAdapter;
    /**
     * Adapter index of the card in view; -1 until the first page is selected. It is saved as
     * "studyWordLastPostion" on release and read back to restore the scroll position.
     */
    public int currentPosition = -1;
    /**
     * Starts from the intent extra "GroupId" (default -1) and is replaced by the server's group id
     * in showStudyWords; it is sent as "isReview" to practice and as the group of the submission.
     */
    public int groupId = -1;
    /**
     * Null until showStudyWords runs; recordMasteredWord reads it directly, so marking a word
     * needs the list to have loaded first.
     */
    public DetailWordListBean wordListBean;
    /**
     * Copies of words at status 2, both those already mastered on load and those marked in this
     * session; it is handed to practice, the submission and the finish screen, and is nulled on
     * release.
     */
    public List<WordVerifyBean.DataBean> masteredWords = new ArrayList<>();
    /**
     * 1 selects the getAudioEm pronunciation and phonetics, and any other value selects
     * getAudioAm; persisted under "UserPronModel".
     */
    public int pronModel = 1;
    /**
     * Null until the first layout pass completes, and while null the delete methods skip their
     * follow-up scroll.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set when the group submission is sent; it blocks a second submission and tells
     * showUpdateSuccess that the next response belongs to the submission.
     */
    public boolean practiceSubmitted = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_studyword_detail;
    }

    @Override
    public void initView() {
        initStatusBar();
        // The guide popup keeps appearing until the preference "studyNewGuide" holds 1.
        if ((Integer) SharedPreferenceUtil.get(getContext(), "studyNewGuide", 0) != 1) {
            ShowPopWinowUtil.showGuide(getContext(), tvTitle);
        }
        // Read before initRecyclerView so the adapter is created with the saved phonetic type.
        pronModel = (Integer) SharedPreferenceUtil.get(getContext(), "UserPronModel", 1);
        tvRight.setText("设置");
        tvRight.setVisibility(View.VISIBLE);
        tvStudyDetailSign.setText(Html.fromHtml("向上滑动，该单词标为" + "<font color='#3377ff'>" + "已掌握" + "</font >" + "，不再出现在练习中"));
        // With no extras groupId stays -1 until the server's group id arrives.
        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getInt("GroupId", -1);
        }
        initRecyclerView();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(WordSettingActivity.class);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvWord.setLayoutManager(manager);
        wordAdapter = new WordDetailAdapter(this);
        wordAdapter.setPhoneticType(pronModel);
        rvWord.setAdapter(wordAdapter);
        // Paging behaviour comes from ScalableCardHelper, with this activity as its page-change
        // listener.
        cardHelper = new ScalableCardHelper(this);
        cardHelper.attach(rvWord);
        // Swiping a card up marks its word as mastered
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
                                                                        @Override
                                                                        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                                                                            // Only an upward swipe is enabled and dragging is
                                                                            // disabled, so cards cannot be reordered or swiped
                                                                            // sideways.
                                                                            return makeMovementFlags(0, ItemTouchHelper.UP);
                                                                        }

                                                                        @Override
                                                                        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                                                                            return false;
                                                                        }

                                                                        @Override
                                                                        public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction) {
                                                                            if (direction == ItemTouchHelper.UP) {
                                                                                // With "delWordNoSign" true the word is marked at
                                                                                // once; otherwise a confirm popup anchored on the
                                                                                // title must be accepted first.
                                                                                if ((boolean) SharedPreferenceUtil.get(getContext(), "delWordNoSign", false)) {
                                                                                    deleteWordAt(viewHolder);
                                                                                } else {
                                                                                    popupWindow = ShowPopWinowUtil.showWordDelete(getContext(), tvTitle, new View.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(View v) {
                                                                                            popupWindow.dismiss();
                                                                                            deleteWordAt(viewHolder);
                                                                                        }
                                                                                    });
                                                                                }
                                                                            }
                                                                        }
                                                                    }
        );
        itemTouchHelper.attachToRecyclerView(rvWord);
        // Runs once after the first layout, captures the layout manager for the delete scroll and
        // then unregisters itself.
        rvWord.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                layoutManager = (LinearLayoutManager) rvWord.getLayoutManager();
                rvWord.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Without a selected lexicon nothing is requested, and the list stays empty.
        if (Constants.User.currentLexicon != null) {
            presenter.loadStudyWords(groupId, Constants.User.currentLexicon.getId());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserPron(ChangeUserPronEvent event) {
        // Persisted so the next screen opening reads the same model in initView.
        SharedPreferenceUtil.put(getContext(), "UserPronModel", event.getPronunciation());
        // Any pronunciation value other than 1 maps to 2.
        if (event.getPronunciation() == 1) {
            pronModel = 1;
        } else {
            pronModel = 2;
        }
        // The adapter is null after releaseViews, so an event arriving then only updates the
        // field.
        if (wordAdapter != null) {
            wordAdapter.setPhoneticType(pronModel);
        }
    }


    @Override
    public void showUpdateError(String msg) {
        showToast(msg);
    }


    /**
     * Handles a swipe-up: the word at the holder's position is recorded as mastered, sent to the
     * server with status 2, and its card is removed and scrolled past.
     */
    public final void deleteWordAt(RecyclerView.ViewHolder holder) {
        // Without a lexicon the word is neither recorded nor removed, and only a toast is shown.
        if (Constants.User.currentLexicon == null) {
            showToast("无法查询到词库信息，请尝试切换词库后重试");
            return;
        }
        MobclickAgent.onEvent(getContext(), "ShanChu");
        // The id is taken before removeItem, because after removal the same position holds the
        // next word.
        recordMasteredWord(wordAdapter.getItem(holder.getAdapterPosition()).getId());
        UpdateWordStatusBody body = new UpdateWordStatusBody();
        body.setLexiconId(Constants.User.currentLexicon.getId());
        body.setWordId(wordAdapter.getItem(holder.getAdapterPosition()).getId());
        body.setWordStatus(2);
        presenter.updateWordStatus(body);
        // Guards removal so a position beyond the item count is not removed.
        if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > holder.getAdapterPosition()) {
            wordAdapter.removeItem(holder.getAdapterPosition());
        }
        currentPosition = holder.getAdapterPosition();
        if (layoutManager != null) {
            // pos stays {0, 0} when no child view is found, so the scroll is then by (1, 0);
            // otherwise the card's window location plus one pixel is used.
            int[] pos = new int[2];
            View cardView = layoutManager.getChildAt(holder.getAdapterPosition());
            if (cardView != null) {
                cardView.getLocationInWindow(pos);
            }
            rvWord.smoothScrollBy(pos[0] + 1, pos[1]);
        }

    }

    /**
     * Finds the word by id in the loaded list, sets its status to 2 and appends a copy (id, word,
     * translation, status) to masteredWords. Only the first match is used; an unknown id or an
     * empty list changes nothing.
     */
    public final void recordMasteredWord(int wordId) {
        if (wordListBean.getData() != null && wordListBean.getData().getWords().size() > 0) {
            for (int i = 0; i < wordListBean.getData().getWords().size(); i++) {
                if (wordId == wordListBean.getData().getWords().get(i).getId()) {
                    wordListBean.getData().getWords().get(i).setWordStatus(2);
                    masteredWords.add(new WordVerifyBean.DataBean(wordListBean.getData().getWords().get(i).getId(), wordListBean.getData().getWords().get(i).getWord(), wordListBean.getData().getWords().get(i).getTranslation(), wordListBean.getData().getWords().get(i).getWordStatus()));
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
        System.gc();
        System.runFinalization();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_practice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                openActivity(WordSettingActivity.class);
                break;
            case R.id.tv_practice:
                // Starts practice with the ids of the cards still shown, in adapter order;
                // mastered words are attached as "wordsData" only when there is at least one.
                MobclickAgent.onEvent(getContext(), "LianXiBenZu");
                Bundle bundle = new Bundle();
                ArrayList<Integer> ids = new ArrayList<>();
                for (int i = 0; i < wordAdapter.getItems().size(); i++) {
                    ids.add(wordAdapter.getItems().get(i).getId());
                }
                if (masteredWords.size() > 0) {
                    WordVerifyBean wordData = new WordVerifyBean();
                    wordData.setData(masteredWords);
                    bundle.putSerializable("wordsData", wordData);
                }
                bundle.putInt("isReview", groupId);
                bundle.putIntegerArrayList("ids", ids);
                openActivity(PracticeModeActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reShowDelWord(ReshowDelWordEvent event) {
        // Re-binds the card at currentPosition only while the app is active and the index is
        // within the adapter's items.
        if (BaseApplication.isAppActive()) {
            if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > currentPosition) {
                wordAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchWord(SearchWordEvent event) {
        if (BaseApplication.isAppActive()) {
            // The search is handled only when this activity is on top of ActivityStack, so screens
            // lower in the stack ignore the same event; the result arrives in showWordDetail.
            if (ActivityStack.currentActivity().getClass().getName().equals(StudyWordDetailActivity.class.getName())) {
                if (!TextUtils.isEmpty(event.getWord())) {
                    MobclickAgent.onEvent(getContext(), "SentDanciSearch");
                    presenter.loadWordDetail(event.getWord());
                }
            }

        }
    }


    /**
     * Tears down the card helper, adapter, mastered list and views, then saves currentPosition so
     * the next opening can scroll back to it.
     */
    @Override
    public void releaseViews() {
        super.releaseViews();
        if (cardHelper != null) {
            cardHelper.detach(rvWord);
            cardHelper = null;
        }
        if (wordAdapter != null) {
            // The adapter is cleared and nulled only when it holds an item list.
            if (wordAdapter.getItems() != null) {
                wordAdapter.clear();
                wordAdapter = null;
            }
        }
        if (masteredWords != null) {
            masteredWords.clear();
            masteredWords = null;
        }
        if (rvWord != null && rvWord.getChildCount() > 0) {
            rvWord.removeAllViewsInLayout();
        }
        if (rlAll != null && rlAll.getChildCount() > 0) {
            rlAll.removeAllViewsInLayout();
        }
        rvWord = null;
        rlAll = null;
        AnimUtils.getInstance().clear();
        // Saves currentPosition, which is -1 if no page was ever selected.
        SharedPreferenceUtil.put(getContext(), "studyWordLastPostion", currentPosition);
    }

    /**
     * Receives the loaded group: mastered words are moved out of the list, then the adapter is
     * filled and scrolled to the last saved card, or, if every word is mastered, the group is
     * submitted without showing cards.
     */
    @Override
    public void showStudyWords(DetailWordListBean bean) {
        wordListBean = bean;
        if (wordListBean.getData() != null) {
            // The server's group id replaces the one from the intent.
            groupId = wordListBean.getData().getGroupId();
        }
        if (wordListBean.getData() != null && wordListBean.getData().getWords() != null) {
            // Words are removed in place, and i-- keeps the next word from being skipped; statuses
            // [2, 2, 1] become [2, 1] and then [1].
            for (int i = 0; i < wordListBean.getData().getWords().size(); i++) {
                if (wordListBean.getData().getWords().get(i).getWordStatus() == 2) {
                    // Recorded before removal because recordMasteredWord looks the id up in this
                    // same list.
                    recordMasteredWord(wordListBean.getData().getWords().get(i).getId());
                    wordListBean.getData().getWords().remove(i);
                    i--;
                }
            }
            // All words already mastered: the group is submitted and the method returns, so the
            // adapter stays empty and no scroll is posted.
            if (wordListBean.getData().getWords().size() == 0) {
                WordVerifyBean wordsData = new WordVerifyBean();
                wordsData.setData(masteredWords);
                SubmitPracticeBody body = new SubmitPracticeBody();
                body.setStatus(1);
                body.setGroupId(groupId);
                body.setLexiconId(Constants.User.currentLexicon.getId());
                // Status 4 is sent as 3 and any other status as it is; with no mastered words
                // nothing is sent and practiceSubmitted stays false.
                if (wordsData.getData() != null && wordsData.getData().size() > 0) {
                    List<SubmitPracticeBody.WordsBean> words = new ArrayList<>();
                    for (int i = 0; i < wordsData.getData().size(); i++) {
                        words.add(new SubmitPracticeBody.WordsBean(wordsData.getData().get(i).getId(),
                                wordsData.getData().get(i).getWordStatus() == 4 ? 3 : wordsData.getData().get(i).getWordStatus()));
                    }
                    body.setWords(words);
                    // The flag is set even when a submission was already sent, so at most one
                    // submission happens per flag cycle.
                    if (!practiceSubmitted) {
                        presenter.submitPractice(body);
                    }
                    practiceSubmitted = true;
                }

                return;
            }
        }
        if (bean.getData() != null && bean.getData().getWords() != null && bean.getData().getWords().size() > 0) {
            // The title starts as "1/N" for N cards, e.g. "1/12"; onPageSelected updates it later.
            tvTitle.setText("1/" + bean.getData().getWords().size());
        } else {
            tvTitle.setText("");
        }
        if (bean.getData() != null) {
            wordAdapter.addAll(bean.getData().getWords());
        }
        // Scroll back to the card that was shown last time
        rvWord.post(new Runnable() {
            @Override
            public void run() {
                // Each card is taken to be the screen width minus 64dp; a zero result skips the
                // scroll.
                int cardWidth = ScreenUtil.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 64.0F);

                if (cardWidth != 0) {
                    int scrollToPosition = (int) SharedPreferenceUtil.get(getContext(), "studyWordLastPostion", 0);
                    // The offset is saved index × card width + 17dp; if dip2px converts at density
                    // 3 on a 1080px screen, the card is 888px and index 2 gives 1776 + 51 =
                    // 1827px. A saved -1 gives a negative offset toward the start.
                    int scrollToX = scrollToPosition * cardWidth;
                    int dx = DensityUtils.dip2px(getContext(), 17.0F) + scrollToX;
                    // rvWord is nulled in releaseViews, so the posted task may find it gone.
                    if (rvWord != null) {
                        rvWord.scrollBy(dx, 0);
                    }
                }
            }
        });
    }

    @Override
    public void showStudyWordsError(String msg) {
        showToast(msg);
    }

    @Override
    public void showWordDetail(DetailWordBean bean) {
        // The lookup popup is shown only when the response carries data.
        if (bean != null && bean.getData() != null) {
            ShowPopWinowUtil.showSelectWord(getContext(), tvTitle, bean);
        }
    }

    @Override
    public void showWordDetailError(String msg) {
        showToast(msg);
    }

    @Override
    public StudyWordDetailPresenter createPresenter() {
        return new StudyWordDetailPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Plays the audio URL queued by onPageSelected after its delay; an empty URL shows a toast
     * instead.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1026: play the pronunciation of the selected word
        if (msg.what == 1026) {
            String url = (String) msg.obj;
            if (TextUtils.isEmpty(url)) {
                showToast("暂无音频");
                return;
            }
            MyMediaPlayerUtil.getInstance().PlayAudio(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });

        }
    }

    /**
     * Collect, master, expand and both play buttons act on the tapped card; note that master and
     * the collect result in showCollectSuccess use currentPosition rather than position.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.iv_collect:
                if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > position) {
                    MobclickAgent.onEvent(getContext(), "ShouCangCiShu");
                    // The collect request toggles on the server; showCollectSuccess flips the
                    // icon, flag and count when it succeeds.
                    presenter.collectWord(wordAdapter.getItem(position).getId(), Constants.User.currentLexicon.getId());
                }
                break;
            case R.id.iv_master:
                // Same confirm rule as the swipe: "delWordNoSign" skips the popup.
                if ((boolean) SharedPreferenceUtil.get(getContext(), "delWordNoSign", false)) {
                    deleteCurrentWord();
                } else {
                    popupWindow = ShowPopWinowUtil.showWordDelete(getContext(), tvTitle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                            deleteCurrentWord();
                        }
                    });
                }

                break;
            case R.id.rl_dismiss:
                view.setVisibility(View.GONE);
                break;
            case R.id.iv_large:
                MobclickAgent.onEvent(getContext(), "DanCiXiangQingDianJi");
                // The card's ShadowRelativeLayout is the shared element "sharedView", so the
                // enlarged screen animates from the card; the word bean and the "i/N" title are
                // passed along.
                ShadowRelativeLayout parent = (ShadowRelativeLayout) view.getParent();
                Intent intent = new Intent(parent.getContext(), LargeWordDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("wordBean", wordAdapter.getItem(position));
                bundle.putString("title", tvTitle.getText().toString());
                intent.putExtras(bundle);
                parent.getContext().startActivity(intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                                (Activity) parent.getContext(), parent, "sharedView").toBundle());
                break;
            case R.id.iv_sent_play:
                if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > position) {
                    // The first original sentence's audio is preferred. Otherwise the first
                    // example's audio is used when the example list is non-empty.
                    if (wordAdapter.getItems().get(position).getWordOriginals() != null &&
                            wordAdapter.getItems().get(position).getWordOriginals().size() > 0 &&
                            !TextUtils.isEmpty(wordAdapter.getItems().get(position).getWordOriginals().get(0).getAudioUrl())) {
                        // Which sentence audio plays follows the order described above; with
                        // neither available nothing plays.
                        AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_sent,
                                wordAdapter.getItems().get(position).getWordOriginals().get(0).getAudioUrl(), R.drawable.liju_voice3_200505);
                    } else if (wordAdapter.getItems().get(position).getExampleList() != null &&
                            wordAdapter.getItems().get(position).getExampleList().size() > 0) {
                        AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_sent,
                                wordAdapter.getItems().get(position).getExampleList().get(0).getAudioUrl(), R.drawable.liju_voice3_200505);

                    }
                }
                break;
            case R.id.iv_play:
                if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > position) {
                    // pronModel 1 plays the Em audio and any other value plays the Am audio.
                    if (pronModel == 1) {
                        AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_lianxi, wordAdapter.getItem(position).getAudioEm(), R.drawable.lianxi_voice3_191126);
                    } else {
                        AnimUtils.getInstance().startPlayAnim((ImageView) view, R.drawable.anim_word_play_lianxi, wordAdapter.getItem(position).getAudioAm(), R.drawable.lianxi_voice3_191126);
                    }
                }
                break;
        }
    }

    /**
     * Called when a card settles; queues autoplay for a new page, updates the "i/N" title and then
     * stores the page, so the comparison above it uses the previous page.
     */
    @Override
    public void onPageSelected(int position) {
        if (currentPosition != position) {
            // Autoplay needs the wordAutoPlay setting and a valid index; it does not replay when
            // the same page is selected again.
            if (com.ellero.client.common.Constants.SP.wordAutoPlay && wordAdapter.getItems() != null && wordAdapter.getItems().size() > position) {
                // Pending plays are dropped so a quick run of swipes plays only the card that
                // settles last, 350 ms after it does.
                handler.removeMessages(1026);
                if (pronModel == 1) {
                    Message msg = Message.obtain(handler, 1026, wordAdapter.getItem(position).getAudioEm());
                    handler.sendMessageDelayed(msg, 350);
                } else {
                    Message msg = Message.obtain(handler, 1026, wordAdapter.getItem(position).getAudioAm());
                    handler.sendMessageDelayed(msg, 350);
                }
            }
        }
        if (tvTitle != null) {
            if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > 0) {
                // Shows position + 1 over the card count, e.g. position 0 of 5 gives "1/5"; an
                // empty adapter shows a no-words text.
                tvTitle.setText(position + 1 + "/" + wordAdapter.getItems().size());
            } else {
                tvTitle.setText("暂无单词");
            }
        }
        currentPosition = position;
    }

    /**
     * Marks the card at currentPosition as mastered, as deleteWordAt does, but currentPosition is
     * left unchanged, so afterwards it indexes the card that slid in; with 5 cards, removing index
     * 2 leaves the former index 3 at 2.
     */
    public final void deleteCurrentWord() {
        if (Constants.User.currentLexicon == null) {
            showToast("无法查询到词库信息，请尝试切换词库后重试");
            return;
        }
        MobclickAgent.onEvent(getContext(), "ShanChu");
        recordMasteredWord(wordAdapter.getItem(currentPosition).getId());
        UpdateWordStatusBody body = new UpdateWordStatusBody();
        body.setLexiconId(Constants.User.currentLexicon.getId());
        body.setWordId(wordAdapter.getItem(currentPosition).getId());
        body.setWordStatus(2);
        presenter.updateWordStatus(body);
        if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > currentPosition) {
            wordAdapter.removeItem(currentPosition);
        }
        if (layoutManager != null) {
            int[] pos = new int[2];
            View cardView = layoutManager.getChildAt(currentPosition);
            if (cardView != null) {
                cardView.getLocationInWindow(pos);
            }
            rvWord.smoothScrollBy(pos[0] + 1, pos[1]);
        }
    }

    @Override
    public void showCollectSuccess(LexiconUpdateBean bean) {
        // Only a "success" message updates the card; otherwise nothing changes and no toast is
        // shown.
        if ("success".equals(bean.getMsg())) {
            if (wordAdapter.getItems() != null && wordAdapter.getItems().size() > currentPosition) {
                // The card is looked up at currentPosition; if that view is not laid out the icon,
                // flag and count stay as they were.
                final ShadowRelativeLayout itemLayout = (ShadowRelativeLayout) rvWord.getLayoutManager().findViewByPosition(currentPosition);
                if (itemLayout != null) {
                    // Updates the icon, flag, toast and count after a 50 ms delay on the title
                    // view.
                    tvTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ImageView) itemLayout.findViewById(R.id.iv_collect)).setImageResource(wordAdapter.getItem(currentPosition).getIsCollection() == 1
                                    ? R.drawable.collect_no_191126 : R.drawable.collect_191126);
                            wordAdapter.getItem(currentPosition).setIsCollection(wordAdapter.getItem(currentPosition).getIsCollection() == 1
                                    ? 0 : 1);
                            showToast(wordAdapter.getItem(currentPosition).getIsCollection() == 1 ? "收藏成功" : "取消收藏成功");
                            if (wordAdapter.getItem(currentPosition).getIsCollection() == 1) {
                                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() + 1);
                            } else {
                                // The lexicon's collect count goes up by one on collect and down
                                // by one on uncollect, never below 0; CollectWordEvent tells other
                                // screens it changed.
                                Constants.User.currentLexicon.getUserLexiconInfo().setCollectCount(Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() > 0
                                        ? Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount() - 1 : Constants.User.currentLexicon.getUserLexiconInfo().getCollectCount());
                            }
                            EventBus.getDefault().post(new CollectWordEvent());
                        }
                    }, 50);
                }
            }
        }
    }

    @Override
    public void showCollectError(String msg) {
        showToast(msg);
    }

    /**
     * Stores the returned lexicon info; when a submission was pending it opens the finish screen,
     * otherwise it submits the group once the last card is gone.
     */
    @Override
    public void showUpdateSuccess(LexiconUpdateBean bean) {
        if (Constants.User.currentLexicon != null) {
            Constants.User.currentLexicon.setUserLexiconInfo(bean.getData());
        }
        // A set flag means this response follows the group submission: the flag is reset, today's
        // study state becomes 1 and the finish screen gets masteredWords.
        if (practiceSubmitted) {
            practiceSubmitted = false;
            Constants.User.todayStudyState = 1;
            WordVerifyBean wordsData = new WordVerifyBean();
            wordsData.setData(masteredWords);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wordsData", wordsData);
            openActivity(PracticeFinishActivity.class, bundle);
            return;
        }
        // Reached after a word's status update; an empty adapter means the last card was just
        // mastered, so the group is submitted with the same status 4→3 mapping as in
        // showStudyWords.
        if (wordAdapter.getItems() == null || wordAdapter.getItems().size() == 0) {
            WordVerifyBean wordsData = new WordVerifyBean();
            wordsData.setData(masteredWords);
            SubmitPracticeBody body = new SubmitPracticeBody();
            body.setStatus(1);
            body.setGroupId(groupId);
            body.setLexiconId(Constants.User.currentLexicon.getId());
            if (wordsData.getData() != null && wordsData.getData().size() > 0) {
                List<SubmitPracticeBody.WordsBean> words = new ArrayList<>();
                for (int i = 0; i < wordsData.getData().size(); i++) {
                    words.add(new SubmitPracticeBody.WordsBean(wordsData.getData().get(i).getId(),
                            wordsData.getData().get(i).getWordStatus() == 4 ? 3 : wordsData.getData().get(i).getWordStatus()));
                }
                body.setWords(words);
                if (!practiceSubmitted) {
                    presenter.submitPractice(body);
                }
                practiceSubmitted = true;
            }
        }
    }
}

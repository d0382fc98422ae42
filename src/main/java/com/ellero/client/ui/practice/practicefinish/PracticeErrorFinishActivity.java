/*
 * Shows the summary after a practice round: an accuracy percentage, a notice of how many words
 * will be removed from the error list, and the practised words with check boxes. initView reads
 * the intent extras collectMode, wordsData and content, and picks the restart button's label from
 * the shared Constants.User.currentLexicon. It then calls showAccuracy, which counts correct words
 * into correctIds, and setupWordList, which binds the words to a WordVerifyAdapter. Ticking or
 * unticking a word sends an UpdateWordStatusBody through PracticeFinishPresenter. The
 * PracticeFinishConstract.View callbacks copy returned lexicon info into
 * Constants.User.currentLexicon or show messages as toasts.
 */
package com.ellero.client.ui.practice.practicefinish;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordVerifyBean;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.study.studyfinish.StudyFinishActivity;
import com.client.ytkorean.library_base.constants.Constants;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PracticeErrorFinishActivity extends BaseActivity<PracticeFinishPresenter> implements PracticeFinishConstract.View {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.head_all)
    public LinearLayout headAll;
    @BindView(R.id.iv_finish_bg)
    public ImageView ivFinishBg;
    @BindView(R.id.tv_headback)
    public TextView tvHeadback;
    @BindView(R.id.tv_finish_sign)
    public TextView tvFinishSign;
    @BindView(R.id.tv_finish_content)
    public TextView tvFinishContent;
    @BindView(R.id.tv_postcard)
    public TextView tvPostcard;
    @BindView(R.id.rv_word_select)
    public RecyclerView rvWordSelect;
    @BindView(R.id.tv_restart)
    public TextView tvRestart;
    @BindView(R.id.rl_all)
    public RelativeLayout rlAll;

    private List<WordVerifyBean.DataBean> wordList = new ArrayList<>();
    /**
     * Deserialized from the wordsData extra in initView. When it is null the accuracy text is left
     * untouched, and when its data list is empty the accuracy shows 0%.
     */
    public WordVerifyBean wordVerifyBean;
    /**
     * 答对的单词ID
     */
    public List<Integer> correctIds = new ArrayList<>();
    /**
     * Read from the collectMode extra, defaulting to false. When true, it suppresses the removal
     * notice and stops updateLexiconInfo from touching the shared lexicon.
     */
    public boolean collectMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_error_finish;
    }

    @Override
    public PracticeFinishPresenter createPresenter() {
        return new PracticeFinishPresenter(this);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The list is cleared and dropped only when it holds entries; an empty list stays
        // referenced.
        if (correctIds != null && correctIds.size() > 0) {
            correctIds.clear();
            correctIds = null;
        }
        if (ivFinishBg != null) {
            // Resource id 0 removes the drawable from the background image.
            ivFinishBg.setImageResource(0);
        }
        if (rlAll != null) {
            if (rlAll.getChildCount() > 0) {
                rlAll.removeAllViewsInLayout();
            }
        }
        rlAll = null;
        ivFinishBg = null;
    }

    @Override
    public void initView() {
        tvTitle.setText("总结");
        tvTitle.setTextColor(Color.parseColor("#ffffff"));

        if (Constants.User.currentLexicon != null) {
            if (Constants.User.currentLexicon.getUserLexiconInfo() != null) {
                // When the learned count equals the total, the button reads 返回首页; otherwise it
                // reads 再来一组. If the current lexicon or its info is null, the button keeps its
                // existing text.
                tvRestart.setText(Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount()
                        == Constants.User.currentLexicon.getUserLexiconInfo().getTotal() ? "返回首页" : "再来一组");
            }
        }

        collectMode = getIntent().getBooleanExtra("collectMode", false);
        wordVerifyBean = (WordVerifyBean) getIntent().getExtras().getSerializable("wordsData");
        String content = getIntent().getStringExtra("content");

        // The notice is built from the content extra and shown only outside collect mode; content
        // is inserted as given into the HTML text.
        if (!TextUtils.isEmpty(content) && !collectMode) {
            String.format("本次将剔除<font color=\"#3d61f4\">%s个</font>错词，勾选可再次加入错词本", content);
            tvFinishSign.setText(Html.fromHtml("本次将剔除<font color='#3d61f4'>" + content + "个</font>错词，勾选可再次加入错词本"));
        }

        // showAccuracy fills correctIds and the accuracy text, then setupWordList binds the same
        // word data to the list.
        showAccuracy();
        setupWordList();
    }

    /**
     * 显示正确率
     */
    public final void showAccuracy() {
        if (wordVerifyBean != null && wordVerifyBean.getData() != null && wordVerifyBean.getData().size() > 0) {
            List<SubmitPracticeBody.WordsBean> data = new ArrayList<>();
            for (int i = 0; i < wordVerifyBean.getData().size(); i++) {
                data.add(new SubmitPracticeBody.WordsBean(wordVerifyBean.getData().get(i).getId(),
                        wordVerifyBean.getData().get(i).getWordStatus() == 4 ? 3 : wordVerifyBean.getData().get(i).getWordStatus()));
                // Only status 2 counts as correct. Each such word's id is appended without
                // clearing the list first.
                if (wordVerifyBean.getData().get(i).getWordStatus() == 2) {
                    correctIds.add(wordVerifyBean.getData().get(i).getId());
                }
            }
        }

        if (wordVerifyBean != null && wordVerifyBean.getData() != null) {
            // Empty data takes its own branch, so the percentage below never divides by zero.
            if (wordVerifyBean.getData().size() == 0) {
                tvFinishContent.setText("恭喜你完成本次练习  " + "正确率为0%");
            } else {
                // Integer arithmetic truncates: 2 correct out of 3 words gives 200 / 3 = 66%.
                tvFinishContent.setText("恭喜你完成本次练习  " + "正确率为" + (correctIds.size() * 100 / wordVerifyBean.getData().size()) + "%");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showTip(String message) {
        showToast(message);
    }

    /**
     * 显示单词列表，勾选可加入错词本
     */
    public final void setupWordList() {
        if (wordVerifyBean != null && wordVerifyBean.getData() != null) {
            rvWordSelect.setLayoutManager(new LinearLayoutManager(getContext()));
            WordVerifyAdapter wordAdapter = new WordVerifyAdapter(wordVerifyBean.getData());
            wordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only clicks on a CheckBox child react, and by the time this runs the box
                    // already shows its new state.
                    if (view instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) view;
                        MobclickAgent.onEvent(getContext(), "DianJiGouXuan");
                        // Ticking marks the item 2 and sends word status 3. Unticking marks it 1
                        // and sends status 2, the same value showAccuracy counts as correct.
                        if (checkBox.isChecked()) {
                            ((WordVerifyBean.DataBean) wordAdapter.getItem(position))
                                    .setChecked(2);

                            UpdateWordStatusBody body = new UpdateWordStatusBody();
                            // Uses the shared current lexicon's id, so
                            // Constants.User.currentLexicon must be set while this list is in use.
                            body.setLexiconId(Constants.User.currentLexicon.getId());
                            body.setWordId(((WordVerifyBean.DataBean) wordAdapter.getItem(position)).getId());
                            body.setWordStatus(3);
                            presenter.updateWordStatus(body);

                            // The toast appears right away, before any reply to the request.
                            showToast("成功加入错词本");
                        } else {
                            ((WordVerifyBean.DataBean) wordAdapter.getItem(position))
                                    .setChecked(1);

                            UpdateWordStatusBody body = new UpdateWordStatusBody();
                            body.setLexiconId(Constants.User.currentLexicon.getId());
                            body.setWordId(((WordVerifyBean.DataBean) wordAdapter.getItem(position)).getId());
                            body.setWordStatus(2);
                            presenter.updateWordStatus(body);

                            showToast("取消加入错词本");
                        }
                        // Redraws the row so it reflects the checked value just stored on the
                        // item.
                        wordAdapter.notifyItemChanged(position);
                    }
                }
            });
            rvWordSelect.setAdapter(wordAdapter);
        }
    }

    @Override
    public void updateLexiconInfo(LexiconUpdateBean bean) {
        // In collect mode the returned lexicon info is ignored, so the shared current lexicon
        // keeps its previous info.
        if (!this.collectMode) {
            Constants.User.currentLexicon.setUserLexiconInfo(bean.getData());
        }
    }

    @Override
    public void updateLexiconInfoWithFlag(LexiconUpdateBean bean) {
        // Unlike updateLexiconInfo, this runs in every mode and also sets lexiconChanged to 1 on
        // the shared user state.
        Constants.User.lexiconChanged = 1;
        Constants.User.currentLexicon.setUserLexiconInfo(bean.getData());
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_postcard, R.id.tv_restart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_postcard:
                MobclickAgent.onEvent(getContext(), "ShengChengDaKa");
                openActivity(StudyFinishActivity.class);
                break;
            case R.id.tv_restart:
                // The action is chosen by the button's text as set in initView. 再来一组 (another
                // group) opens StudyWordDetailActivity, and any other text just closes this
                // screen.
                if ("再来一组".equals(tvRestart.getText().toString())) {
                    MobclickAgent.onEvent(getContext(), "ZaiBeiYiZu");
                    openActivity(StudyWordDetailActivity.class);
                } else {
                    finish();
                }
                break;
        }
    }
}

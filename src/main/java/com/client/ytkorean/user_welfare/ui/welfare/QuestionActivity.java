/*
 * Runs a chat-style questionnaire. The presenter loads a question, and onQuestionLoaded queues it
 * as left-side bubbles and rebuilds the option grid. Handler message 200 then reveals the queued
 * bubbles one by one before showing the options panel. Pressing next turns the selection into a
 * right-side answer bubble, hides the panel and submits it after 800 ms; the reply is the next
 * question, which restarts the cycle. replies, questionIndex and replyCount are shared across
 * these steps, and any failure sends the user to LoadingActivity.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.library_base.utils.MajiaUtils;
import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.common.Constants;
import com.client.ytkorean.user_welfare.manage.ImageLoader;
import com.client.ytkorean.user_welfare.module.QuestionBean;
import com.client.ytkorean.user_welfare.module.ReplyBean;
import com.client.ytkorean.user_welfare.ui.welfare.load.LoadingActivity;
import com.ellero.client.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionConstract.View {

    public ImageView mAnim;
    public RecyclerView mQuestion;
    public TextView mNext;
    public RecyclerView mOptions;
    public RelativeLayout rlOption;
    public TextView mMult;


    public OptionAdapter optionAdapter;

    public List<ReplyBean> replies = new ArrayList<>();

    public QuestionAdapter questionAdapter;
    public QuestionBean questionBean;

    /**
     * Because super is not called, the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Copied from the current question; 1 means multiple choice.
     */
    public int multiSelect;


    /**
     * Index of the next entry in replies that handleMessage will show.
     */
    public int questionIndex = 0;

    /**
     * Counts submitted answers; once it is non-zero, the intro line is dropped when a new question
     * arrives.
     */
    public int replyCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void startLoading() {


    }

    @Override
    public void initData() {
        StatusBarUtil.setMode(this, true, getResources().getColor(R.color.bg_theme_color));
        // ImageLoader sets the guide GIF to loop.
        ImageLoader.from(getContext()).loadImage(mAnim, Constants.GIF.QUESTION_GUIDE_GIF);
        initQuestionList();

        mNext.setOnClickListener(view -> {
            if (multiSelect == 1) {
                //多选：提交所有选中项
                if (optionAdapter.selectedFlags != null) {
                    StringBuffer buffer = new StringBuffer();
                    // Joins the checked options in list order with commas. For example, flags
                    // 1,0,1 over A,B,C give A,C after the trailing comma is cut off.
                    for (int i = 0; i < optionAdapter.selectedFlags.length; i++) {
                        if (optionAdapter.selectedFlags[i] == 1) {
                            buffer.append(optionAdapter.getItem(i) + ",");
                        }
                    }

                    if (buffer.length() > 0) {
                        questionAdapter.addData(new ReplyBean(false, buffer.substring(0, buffer.length() - 1)));
                        rlOption.setVisibility(View.GONE);
                        replyCount++;
                        //提交答案，请求网络
                        mQuestion.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenter.submitAnswer(questionBean.getData().getId(), buffer.substring(0, buffer.length() - 1));
                            }
                        }, 800);
                    } else {
                        showToast("至少选择一个~");
                    }
                } else {
                    showToast("空");
                }
            } else {
                //单选：提交选中项
                int index = optionAdapter.selectedPosition;
                // In single mode, a tap with nothing picked is ignored without any message.
                if (index != -1) {
                    questionAdapter.addData(new ReplyBean(false, optionAdapter.getItem(index)));
                    rlOption.setVisibility(View.GONE);
                    replyCount++;
                    mQuestion.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The option text is read again when the runnable runs, using the
                            // adapter's selection at that moment.
                            presenter.submitAnswer(questionBean.getData().getId(), optionAdapter.getItem(optionAdapter.selectedPosition));
                        }
                    }, 800);
                }
            }


        });


        presenter.loadQuestion();
    }


    public final void initQuestionList() {
        mQuestion.setLayoutManager(new LinearLayoutManager(getContext()));
        // The intro line goes into the pending replies list, not the adapter, so handleMessage
        // shows it together with the first question. Its subject word depends on
        // MajiaUtils.isDebug().
        replies.add(new ReplyBean(true, String.format("为更好的量身定制学习计划帮助\n小可爱快速提升%s能力，问一下你！", MajiaUtils.isDebug() ? "雅思" : "PTE")));
        questionAdapter = new QuestionAdapter(new ArrayList<ReplyBean>());
        mQuestion.setAdapter(questionAdapter);
    }


    @Override
    public void onError(String msg) {
        openActivity(LoadingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 200) {
            // Trace with replies holding the intro and the question (size 2): index 0 shows the
            // intro and waits 500 ms, and index 1 shows the question and waits 500 ms. Index 2 is
            // then past the end, so the options appear. The 1200 ms wait is used only while more
            // than one entry remains after the one just shown.
            if (questionIndex <= replies.size() - 1) {
                questionAdapter.addData(replies.get(questionIndex));
                questionIndex++;
                if (questionIndex < replies.size() - 1) {
                    handler.sendEmptyMessageDelayed(200, 1200);
                } else {
                    handler.sendEmptyMessageDelayed(200, 500);
                }
            } else {
                //显示选项
                rlOption.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupOptions(List<String> data) {
        // Three columns for more than four options, otherwise two; five options give a 3-wide
        // grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), data.size() > 4 ? 3 : 2);
        mOptions.setLayoutManager(gridLayoutManager);
        // A new adapter for each question also starts with fresh selection flags.
        optionAdapter = new OptionAdapter(data, multiSelect);
        mOptions.setAdapter(optionAdapter);
        optionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Multiple choice toggles the tapped flag and repaints only that row; single choice
            // moves the one selection.
            if (optionAdapter.selectMode == 1) {
                if (optionAdapter.selectedFlags[position] == 1) {
                    optionAdapter.selectedFlags[position] = 0;
                } else {
                    optionAdapter.selectedFlags[position] = 1;
                }
                optionAdapter.notifyItemChanged(position);
            } else {
                optionAdapter.setSelected(position);
            }
        });
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    public void onQuestionLoaded(QuestionBean bean) {
        questionBean = bean;
        if (bean != null && bean.getData() != null) {
            //清空问题
            while (questionAdapter.getData().size() > 0) {
                questionAdapter.remove(0);
            }
            questionIndex = 0;
            handler.sendEmptyMessageDelayed(200, 500);
            // On the first question, replies still holds the intro line, so it is kept; after any
            // answer the list is emptied and holds only the new question.
            if (replyCount != 0) {
                replies.clear();
            }
            replies.add(new ReplyBean(true, bean.getData().getQuestion()));
            multiSelect = bean.getData().getMultiSelect();
            if (multiSelect == 1) {
                mMult.setText("可多选");
            } else {
                mMult.setText("请选择");
            }
            // answer must not be null, since setupOptions reads its size.
            setupOptions(bean.getData().getAnswer());
        }
    }
}

/*
 * Shows the result of a finished practice round and lets the user choose which words go to the
 * wrong-word book. initData resets stored practice progress, reads the practised words from the
 * intent extra "wordsData", writes the correct rate and fills the word list. Toggling a row's
 * checkbox sends a status update through PracticeFinishPresenter, and its callbacks replace the
 * user lexicon info on the shared Constants.User.currentLexicon. Views come from ButterKnife.bind
 * in onCreate and must be bound before initData touches them.
 */
package com.ellero.client.ui.practice.practicefinish;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.netBody.SubmitPracticeBody;
import com.ellero.client.module.netBody.UpdateWordStatusBody;
import com.ellero.client.module.practice.LexiconUpdateBean;
import com.ellero.client.module.word.WordVerifyBean;
import com.ellero.client.ui.study.StudyWordDetailActivity;
import com.ellero.client.ui.study.studyfinish.StudyFinishActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.client.ytkorean.library_base.constants.Constants;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PracticeFinishActivity extends BaseActivity<PracticeFinishPresenter> implements PracticeFinishConstract.View {
    public ImageView ivFinishBg;
    public TextView tvFinishContent;
    public TextView tvPostcard;
    public TextView tvRestart;
    public TextView tvFinishSign;
    public AppBarLayout appbar21;
    public RecyclerView rvWordSelect;
    public ImageView ivLeft;
    public TextView tvHeadback;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvRight;
    public LinearLayout headAll;
    public RelativeLayout rlAll;
    public WordVerifyBean wordsData;
    /**
     * Holds the ids of words whose status is 2, filled by updateResultContent. Its size is the
     * numerator of the correct rate, and releaseResources may set it to null.
     */
    public List<Integer> correctWordIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_finish;
    }

    @Override
    public void initData() {
        // Runs first, so the saved position, group id and cached request data of the current
        // lexicon's last practice are reset before anything else on this screen.
        clearPracticeCache();
        tvTitle.setText("总结");
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        // The label becomes "返回首页" (back to home) when learningCount equals total and "再来一组"
        // (another group) otherwise. onViewClicked compares against the second string literally,
        // so both places must stay identical. Without lexicon info the label keeps its layout
        // text.
        if(Constants.User.currentLexicon!=null&&Constants.User.currentLexicon.getUserLexiconInfo()!=null)
            tvRestart.setText(Constants.User.currentLexicon.getUserLexiconInfo().getLearningCount() == Constants.User.currentLexicon.getUserLexiconInfo().getTotal()?"返回首页":"再来一组");
        // Requires extras holding a serializable WordVerifyBean under "wordsData".
        // updateResultContent skips a null value, but initWordList dereferences it.
        wordsData  = (WordVerifyBean) this.getIntent().getExtras().getSerializable("wordsData");
        updateResultContent();
        initWordList();
        openActivity(StudyFinishActivity.class);
    }

    public final void updateResultContent() {
        //统计答对的单词
        if (wordsData!=null&&wordsData.getData()!=null&&wordsData.getData().size()>0){
            List<SubmitPracticeBody.WordsBean> wordArray = new ArrayList<>();
            for (int i = 0; i < wordsData.getData().size(); i++) {
                int wordOption = wordsData.getData().get(i).getWordStatus()==4? 3:wordsData.getData().get(i).getWordStatus();

                SubmitPracticeBody.WordsBean word = new SubmitPracticeBody.WordsBean(wordsData.getData().get(i).getId(),wordOption);
                wordArray.add(word);

                // Only status 2 counts as correct; 3 and 4, which the list shows as wrong and
                // vague, do not.
                if (wordsData.getData().get(i).getWordStatus()==2){
                    correctWordIds.add(wordsData.getData().get(i).getId());
                }
            }
        }
        //显示练习正确率
        if(wordsData!=null&&wordsData.getData()!=null){
            // An empty list gets a fixed 0%, so the division below never divides by zero; a null
            // list writes nothing.
            if(wordsData.getData().size()==0){
                tvFinishContent.setText("恭喜你完成本次练习" + "  正确率为0%");
            }else{
                // Multiplying before dividing keeps integer precision, and the result truncates: 2
                // correct of 3 gives 200 / 3 = 66%.
                tvFinishContent.setText("恭喜你完成本次练习" + "  正确率为" + correctWordIds.size() * 100 / wordsData.getData().size()+"%");
            }
        }
    }

    /**
     * Keys suffixed with getLexiconId() only touch the current lexicon's saved practice, while the
     * study position key has no suffix and is shared across lexicons.
     */
    public final void clearPracticeCache() {
        //清空学习的位置缓存
        SharedPreferenceUtil.put(getActivity(), "studyWordLastPostion", 0);
        //清空上个练习缓存数据
        SharedPreferenceUtil.put(getActivity(), "LastPracticeData" + getLexiconId(), "");
        SharedPreferenceUtil.put(getActivity(), "LastPracticeRequestBody" + getLexiconId(), "");
        SharedPreferenceUtil.put(getActivity(), "LastPracticeMasterData" + getLexiconId(), "");
        //重置当前的练习位置
        SharedPreferenceUtil.put(getActivity(), "LastPracticePostion" + getLexiconId(), 0);
        //重置当前练习组id
        SharedPreferenceUtil.put(getActivity(), "LastPracticeGroupId" + getLexiconId(), 0);
    }

    public final void initWordList() {
        rvWordSelect.setLayoutManager(new LinearLayoutManager(getActivity()));
        WordVerifyAdapter verifyAdapter = new WordVerifyAdapter(wordsData.getData());
        verifyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view instanceof CheckBox){
                    CheckBox cb = (CheckBox) view;
                    MobclickAgent.onEvent(getActivity(),"DianJiGouXuan");
                    // isChecked already reflects the new state. Checking marks the item 2 and
                    // sends status 3; unchecking marks it 1 and sends status 2. Both branches need
                    // Constants.User.currentLexicon to be set, which this path does not check.
                    if(cb.isChecked()){
                        verifyAdapter.getItem(position).setChecked(2);
                        UpdateWordStatusBody updateWordStatusBody = new UpdateWordStatusBody();
                        updateWordStatusBody.setLexiconId(Constants.User.currentLexicon.getId());
                        updateWordStatusBody.setWordId(verifyAdapter.getItem(position).getId());
                        updateWordStatusBody.setWordStatus(3);
                        presenter.updateWordStatus(updateWordStatusBody);
                        // The message appears as soon as the request is sent; a failed request
                        // reports separately through showErrorMessage.
                        showMessage("成功加入错词本");

                    }else{
                        verifyAdapter.getItem(position).setChecked(1);
                        UpdateWordStatusBody updateWordStatusBody = new UpdateWordStatusBody();
                        updateWordStatusBody.setLexiconId(Constants.User.currentLexicon.getId());
                        updateWordStatusBody.setWordId(verifyAdapter.getItem(position).getId());
                        updateWordStatusBody.setWordStatus(2);
                        presenter.updateWordStatus(updateWordStatusBody);
                        showMessage("取消加入错词本");
                    }
                    // Rebinding the row lets convert apply the item's new checked value over the
                    // status-based default.
                    verifyAdapter.notifyItemChanged(position);
                }

            }
        });
        rvWordSelect.setAdapter(verifyAdapter);
    }

    @Override
    public PracticeFinishPresenter createPresenter() {
        return new PracticeFinishPresenter(this);
    }

    @Override
    public void updateLexiconInfo(LexiconUpdateBean lexiconUpdateBean) {
        // Only replaces the stored info; the restart label chosen in initData is not recomputed.
        Constants.User.currentLexicon.setUserLexiconInfo(lexiconUpdateBean.getData());
    }

    @Override
    public void updateLexiconInfoWithFlag(LexiconUpdateBean lexiconUpdateBean) {
        Constants.User.lexiconChanged =1;
        Constants.User.currentLexicon.setUserLexiconInfo(lexiconUpdateBean.getData());
    }

    @Override
    public void showErrorMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    @Override
    public void hideLoading11() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(Activity) searches the activity's window, so it finds views only if the
        // layout is set by the time it runs.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_postcard:
                MobclickAgent.onEvent(getActivity(),"ShengChengDaKa");
                openActivity(StudyFinishActivity.class);
                break;
            case R.id.tv_restart:
                // The button's own label picks the action, so once a lexicon's learning count
                // reaches its total, this button just closes the screen.
                if ("再来一组".equals(tvRestart.getText().toString())) {
                    MobclickAgent.onEvent(getActivity(),"ZaiBeiYiZu");
                    openActivity(StudyWordDetailActivity.class);
                }else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // correctWordIds is set to null only when it held ids; an empty list stays allocated.
        if(correctWordIds!=null&&correctWordIds.size()>0){
            correctWordIds.clear();
            correctWordIds=null;
        }
        if (ivFinishBg !=null){
            ivFinishBg.setImageResource(0);
        }
        if (rlAll!=null&& rlAll.getChildCount()>0){
            rlAll.removeAllViewsInLayout();
        }
        rlAll = null;
        ivFinishBg = null;
    }
}

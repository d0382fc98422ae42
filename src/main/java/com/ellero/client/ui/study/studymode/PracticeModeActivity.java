/*
 * Shows the practice modes for the current lexicon and starts a practice session with the chosen
 * modes. initData asks the presenter for the modes and reads the word ids, word data and review
 * flag from the intent extras. The presenter later calls showPracticeModeList, which ranks the
 * modes against the lexicon's saved mode list and hands them to the mode widget. Clicks on the
 * back, help and start views all arrive at onViewClicked. It forwards the intent values plus the
 * widget's current mode list to the practice screen.
 */
package com.ellero.client.ui.study.studymode;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.module.word.PracticeModeBean;
import com.ellero.client.module.word.WordVerifyBean;
import com.ellero.client.ui.practice.PracticeWordActivity;
import com.ellero.client.ui.web.WebViewActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.modeRecycleView.ModeDetailView;
import com.client.ytkorean.library_base.constants.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PracticeModeActivity extends BaseActivity<PracticeModePresenter> implements PracticeModeConstract.View {
    public ImageView ivLeft;
    public TextView tvTitle;
    public ImageView ivRight;
    public TextView tvHeadback;
    public TextView tvRight;
    public LinearLayout headAll;
    public ImageView ivTop;
    public ModeDetailView modeList;
    public TextView tvStartPractice;
    public TextView tvPracticeSign;
    public List<Integer> wordIds = new ArrayList<>();
    public WordVerifyBean wordVerifyData;
    /**
     * Review flag from the "isReview" extra. It stays -1 when the extra is absent and is forwarded
     * unchanged.
     */
    public int reviewFlag=-1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_mode;
    }

    @Override
    public PracticeModePresenter createPresenter() {
        return new PracticeModePresenter(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The result does not come back as a return value; it arrives later through
        // showPracticeModeList or showError.
        presenter.loadPracticeModes();
        ivRight.setImageResource(R.drawable.zhidao_191216);
        ivRight.setVisibility(View.VISIBLE);
        // Resets the stored "studyWordLastPostion" value to 0 each time this screen initialises.
        SharedPreferenceUtil.put(getContext(),"studyWordLastPostion",0);
        Bundle bundle=getIntent().getExtras();
        wordIds =bundle.getIntegerArrayList("ids");
        wordVerifyData= (WordVerifyBean) getIntent().getExtras().getSerializable("wordsData");
        reviewFlag=getIntent().getExtras().getInt("isReview",-1);

    }

    @Override
    public void showPracticeModeList(PracticeModeBean bean) {
        if(bean.getData()!=null&&bean.getData().size()>0){
            // Each mode id in the lexicon's saved list gets a 1-based rank from its position. For
            // a saved list [5, 2], the mode with id 5 gets isSelect 1 and id 2 gets 2. Modes not
            // in the list keep the isSelect they arrived with.
            for (int i=0;i<Constants.User.currentLexicon.getModeList().size();i++){
                int userId=Constants.User.currentLexicon.getModeList().get(i);
                for(int j=0;j<bean.getData().size();j++){
                    PracticeModeBean.DataBean data=bean.getData().get(j);
                    if(userId==data.getId()){
                        data.setIsSelect(i+1);
                        // Stops at the first mode with a matching id, so a duplicated id in the
                        // server list is ranked only once.
                        break;
                    }
                }
            }
        }
        // Saved modes come first in their saved order (isSelect ascending), then the unselected
        // ones (0); the sort is stable, so equal values keep their server order. A null data list
        // returns before this call and leaves the view as it is.
        if (bean.getData() == null) {
            return;
        }
        Collections.sort(bean.getData(), new Comparator<PracticeModeBean.DataBean>() {
            @Override
            public int compare(PracticeModeBean.DataBean o1, PracticeModeBean.DataBean o2) {
                // A ranked mode sorts before an unranked one and before a mode with a larger rank.
                // For example, isSelect 2 vs 0 gives -1, 2 vs 1 gives 1, and 0 vs 0 gives 0.
                if (o1.getIsSelect() != 0 && (o2.getIsSelect() == 0 || o1.getIsSelect() < o2.getIsSelect())) {
                    return -1;

                } else if(o1.getIsSelect() ==o2.getIsSelect()){
                    return 0;
                }

                return 1;
            }

        });
        modeList.setInfo(bean.getData());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the public view fields through PracticeModeActivity_ViewBinding and routes clicks
        // on the back, help and start views to onViewClicked.
        ButterKnife.bind(this);
        System.gc();
        System.runFinalization();
    }

    @Override
    public void showError(String msg) {
    }



    public void onViewClicked(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                bundle.putString("webUrl","https://guide.example/appPage/wordGuide/wordGuide.html");
                bundle.putString("webTitle","智能模式指导");
                openActivity(WebViewActivity.class,bundle);
                break;
            case R.id.tv_start_practice:
                bundle.putIntegerArrayList("ids", (ArrayList<Integer>) wordIds);
                if(wordVerifyData!=null){
                    bundle.putSerializable("wordsData",wordVerifyData);
                }
                bundle.putInt("isReview",reviewFlag);
                /**
                 * 返回传递智能模式的List
                 */
                if(modeList.getModeList().size()>0){
                    bundle.putIntegerArrayList("modeList", (ArrayList<Integer>) modeList.getModeList());
                }
                openActivity(PracticeWordActivity.class,bundle);
                break;
        }
    }
}

package com.ellero.client.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.base.presenter.MvpPresenter;
import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.utils.AnimUtils;
import com.ellero.client.utils.GsonUtil;
import com.ellero.client.widgets.practiceview.WordDetailView;

/** The detail of a word found by the Home search ("word": the DetailWordBean as JSON). */
public class SearchWordActivity extends BaseActivity<MvpPresenter> implements View.OnClickListener {

    public DetailWordBean.DataBean wordBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_large_word_detail;
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        wordBean = GsonUtil.fromJson(getIntent().getStringExtra("word"), DetailWordBean.class).getData();
        ((TextView) findViewById(R.id.tv_title)).setText(wordBean.getWord());
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        WordDetailView wordView = findViewById(R.id.wv_word);
        wordView.setInfo(wordBean);
        wordView.setRecordAndPracticeVisibility(true, false);
        wordView.setCollectHidden(true);
        wordView.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String url = v.getId() == R.id.iv_en_play ? wordBean.getAudioEm() : wordBean.getAudioAm();
        AnimUtils.getInstance().startPlayAnim((ImageView) v, R.drawable.anim_word_play_detail, url, R.drawable.voice_play3_191125);
    }
}

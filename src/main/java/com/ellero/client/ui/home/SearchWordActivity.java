package com.ellero.client.ui.home;

import com.ellero.client.module.word.DetailWordBean;
import com.ellero.client.ui.study.largeword.LargeWordDetailActivity;
import com.ellero.client.utils.GsonUtil;

/** The detail of a word found by the Home search ("word": the DetailWordBean as JSON), shown as the large card. */
public class SearchWordActivity extends LargeWordDetailActivity {

    @Override
    public void initView() {
        // Copies the parsed word into the extras the base screen reads, so they are set before
        // super.initView runs.
        DetailWordBean.DataBean word = GsonUtil.fromJson(getIntent().getStringExtra("word"), DetailWordBean.class).getData();
        getIntent().putExtra("wordBean", word).putExtra("title", word.getWord());
        super.initView();
    }
}

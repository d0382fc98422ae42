/*
 * Shows a loading screen that counts a percentage from 0 to 100 and then opens
 * ReceiveDataActivity. initView starts a loop by sending message 106 to the base class's handler.
 * handleMessage raises progress by one per message, schedules the next one 15 ms later and reveals
 * mBottom near the end. Once progress reaches 100, no further 106 is sent, and the next screen
 * opens after an 800 ms pause.
 */
package com.client.ytkorean.user_welfare.ui.welfare.load;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.user_welfare.R;
import com.client.ytkorean.user_welfare.ui.welfare.receive.ReceiveDataActivity;
import com.ellero.client.utils.StatusBarUtil;

import top.limuyang2.shadowlayoutlib.ShadowRelativeLayout;

/**
 * 单词福利加载图
 */
public class LoadingActivity extends BaseActivity<LoadingPresenter> implements LoadingConstract.View {


    public TextView mPercentage;    // 百分比
    public ImageView mRight;
    public TextView mCl1;
    public ShadowRelativeLayout mBottom;

    /**
     * Current percentage, from 0 to 100; only handleMessage changes it, and it never goes past
     * 100.
     */
    public int progress = 0;

    @Override
    public void setStatusBar() {
        StatusBarUtil.setMode(this, true, getResources().getColor(R.color.bg_theme_color));
    }


    @Override
    public void initView() {
        handler.sendEmptyMessage(106);
    }

    @Override
    public LoadingPresenter createPresenter() {
        return new LoadingPresenter(this);
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 106:
                // Each tick waits at least 15 ms, so the 100 ticks take about 1.5 s before the 800
                // ms pause.
                if (progress < 100) {
                    progress++;
                    // True from 96 onward, so the bottom panel appears for the last five steps.
                    if (progress > 95) {
                        mBottom.setVisibility(View.VISIBLE);
                    }
                    mPercentage.setText(progress + "%");
                    handler.sendEmptyMessageDelayed(106, 15);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openActivity(ReceiveDataActivity.class);
                        }
                    }, 800);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPercentage, mRight, mCl1 and mBottom through LoadingActivity_ViewBinding; the
        // handler loop writes to mPercentage and mBottom, so it depends on these being set.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }
}

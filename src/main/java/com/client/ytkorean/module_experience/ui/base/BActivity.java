/*
 * Supplies the activity_lib layout and a BPresenter bound to itself as the view. Its listener and
 * data hooks do nothing.
 */
package com.client.ytkorean.module_experience.ui.base;

import com.client.ytkorean.library_base.base.activity.BaseActivity;
import com.client.ytkorean.module_experience.R;

public class BActivity extends BaseActivity<BPresenter> implements BConstract.View {

    /*
    *   初始化页面view
    * */
    @Override
    public int getLayoutId() {
        return R.layout.activity_lib;
    }

    /*
    *  创建presenter对象
    * */
    @Override
    public BPresenter createPresenter() {
        // The activity passes itself as the BConstract.View that the presenter holds.
        return new BPresenter(this);
    }


    /*
    *  初始化view的各种事件
    * */
    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}

/*
 * Shows a vertical run of images listed in a comma-separated string in a supervise bean. A bean
 * may reach showImages before or after the view is bound: it is always stored in superviseView,
 * and if rlImage is not set yet, initView replays it later. Each URL becomes a full-width
 * ImageView that is appended to rlImage and loaded through ImageLoader.
 */
package com.client.ytkorean.module_experience.ui.experience.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.client.ytkorean.library_base.base.fragment.BaseFragment;
import com.client.ytkorean.module_experience.R;
import com.client.ytkorean.module_experience.manage.ImageLoader;
import com.client.ytkorean.module_experience.module.ClassListInfoBeans;
import com.client.ytkorean.module_experience.ui.base.DConstract;
import com.client.ytkorean.module_experience.ui.base.DPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SuperviseServiceFragment extends BaseFragment<DPresenter> implements DConstract.View {
    public LinearLayout rlImage;
    public ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean superviseView;

    public static SuperviseServiceFragment newInstance() {
        
        Bundle args = new Bundle();
        
        SuperviseServiceFragment fragment = new SuperviseServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_supervise_service;
    }

    @Override
    public void initView(View view) {
        if (superviseView != null) {
            showImages(superviseView);
        }
    }

    @Override
    public DPresenter createPresenter() {
        return new DPresenter(this);
    }

    /**
     * A bean can arrive before the views are bound; it is kept and bound in initView then.
     */
    public void showImages(ClassListInfoBeans.DataBean.CurriculumViewsBean.SuperviseViewBean bean) {
        superviseView = bean;
        if (rlImage == null) {
            return;
        }
        // Splitting "a.png,b.png" gives two URLs and two images, while an empty string gives one
        // empty URL. Views already in rlImage are kept, so a second call appends more images.
        List<String> strings = new ArrayList<>(Arrays.asList(bean.getServeImg().split(",")));
        addImageViews(strings);
    }

    /**
     * 动态添加List的内容
     */
    public final void addImageViews(List<String> mImgUrl) {
        for (int i = 0; i < mImgUrl.size(); i++) {
            addImageView(mImgUrl.get(i));
        }
    }

    public final void addImageView(String url) {
        ImageView iv = new ImageView(getContext());
        // Adjusting view bounds together with a wrap-content height lets each image take a height
        // that follows its width instead of a fixed size.
        iv.setAdjustViewBounds(true);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageLoader.create(getContext()).loadImage(iv, url);
        rlImage.addView(iv);
    }

    @Override
    public void initData() {

    }

}

/*
 * Shows a swipeable run of four guide images in a ViewPager, with an indicator view tied to the
 * pager. Only the last page shows a start button; tapping it stores a preference flag and opens
 * MainActivity. mViewPager and mSplashIndicatorView must be assigned by SplashActivity_ViewBinding
 * before initView runs, or setAdapter throws a NullPointerException.
 */
package com.ellero.client.ui.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellero.client.R;
import com.ellero.client.base.activity.BaseActivity;
import com.ellero.client.base.presenter.MvpPresenter;
import com.ellero.client.ui.main.MainActivity;
import com.ellero.client.utils.SharedPreferenceUtil;
import com.ellero.client.widgets.SplashIndicatorView;

public class SplashActivity extends BaseActivity {

    public ViewPager mViewPager;
    public SplashIndicatorView mSplashIndicatorView;

    /**
     * Array order is page order, and the length drives both getCount and the last-page test. With
     * four entries, pages 0 to 3 exist and the start button appears only on page 3.
     */
    public int[] guideImages = {
            R.drawable.yindaoye_1,R.drawable.yindaoye_2,R.drawable.yindaoye_3,
            R.drawable.yindaoye_4,
    };

    @Override
    public MvpPresenter createPresenter() {
        // Returns no presenter; this screen makes no network calls.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideImages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the inflated page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The cast holds because every key handed out by instantiateItem is a View.
                container.removeView((View) object);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Passing false returns the item view rather than the container and leaves
                // attaching to the explicit addView call below.
                View view = LayoutInflater.from(SplashActivity.this).inflate(R.layout.activity_spalsh_item, container,
                        false);
                ImageView ivBg = view.findViewById(R.id.iv_bg);
                ivBg.setImageResource(guideImages[position]);
                // 只有最后一页显示开始按钮
                View tvBegin = view.findViewById(R.id.tv_begin);
                // For example, with length 4 the test is position == 3, so pages 0 to 2 hide the
                // button.
                tvBegin.setVisibility(position == guideImages.length - 1 ? View.VISIBLE :
                        View.GONE);
                // The listener is set on every page, but a GONE view receives no clicks, so only
                // the last page can trigger it.
                tvBegin.setOnClickListener(v -> {
                    // 记录已显示过引导页
                    SharedPreferenceUtil.put(SplashActivity.this, "SPLASH_VERSION", 1);

                    openActivity(MainActivity.class);
                });
                container.addView(view);
                return view;
            }
        });
        mSplashIndicatorView.setViewPager(mViewPager);
    }

}

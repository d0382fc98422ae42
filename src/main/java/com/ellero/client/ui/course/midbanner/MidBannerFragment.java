/*
 * Shows one banner page. newInstance stores the banner data in the arguments, and initView reads
 * it back, loads the image with Glide and shows or hides the learner count. It also makes the
 * image log an analytics event and then open the banner's jump URL in WebViewActivity. The
 * ButterKnife binding is made in onCreateView and released in onDestroyView.
 */
package com.ellero.client.ui.course.midbanner;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.fragment.BaseFragment;
import com.ellero.client.module.course.MidBannerData;
import com.ellero.client.ui.web.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class MidBannerFragment extends BaseFragment<MidBannerPresenter> implements MidBannerConstract.View {
    @BindView(R.id.iv_topbanner)
    public ImageView ivTopbanner;
    @BindView(R.id.tv_people_count)
    public TextView tvPeopleCount;
    @BindView(R.id.rl_people_count)
    public LinearLayout rlPeopleCount;
    @BindView(R.id.iv_people)
    public ImageView ivPeople;
    public Unbinder unbinder;
    /**
     * Set from the arguments in initView; the image click listener reads it later.
     */
    public MidBannerData.DataBean bannerData;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to views inside the view returned by the base class, and
        // keeps the handle so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same handle throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * 获取page对象
     *
     * @param data 数据
     */
    public static MidBannerFragment newInstance(MidBannerData.DataBean data) {
        final MidBannerFragment bannerFragment = new MidBannerFragment();
        final Bundle bundle = new Bundle();
        // The fragment must be built here, because initView reads the data back from this midData
        // key.
        bundle.putSerializable("midData", data);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_midbanner;
    }

    @Override
    public MidBannerPresenter createPresenter() {
        return new MidBannerPresenter(this);
    }

    @Override
    public void initView(android.view.View view) {
        bannerData = (MidBannerData.DataBean) getArguments().getSerializable("midData");
        Glide.with(this).load(bannerData.getImgUrl()).into(ivTopbanner);
        // A count of zero hides the whole count row. A count of 120 shows as 120 followed by the
        // suffix, with the people icon tinted white.
        if (bannerData.getParticipation()!=0) {
            tvPeopleCount.setText(bannerData.getParticipation() + "人已学");
            ivPeople.setColorFilter(Color.parseColor("#ffffff"));
        } else {
            rlPeopleCount.setVisibility(android.view.View.GONE);
        }
        ivTopbanner.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Logs the course_banner event with the banner id, as a string, before the page
                // opens.
                MobclickAgent.onEvent(getContext(),"course_banner",bannerData.getId()+"");
                WebViewActivity.startWebView(getContext(), bannerData.getJumpUrl(), "定制学习", true, true, "这里有一份日语进阶课程，你肯定需要！", "在星辰课堂高效学习，N3~N1快速进阶。");
            }
        });
    }

    @Override
    public void loadData() {

    }
}

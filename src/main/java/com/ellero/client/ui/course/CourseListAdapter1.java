/*
 * RecyclerView adapter for the course screen with three row kinds chosen by position. Item 0 is a
 * header holding two ViewPagers of banner fragments, the last item is a footer with a load-more
 * image, and items in between are course rows. It relies on the list built by
 * CourseFragment.showCourseList, which wraps the courses in empty placeholder items at both ends.
 * Banner data arrives separately through setLiveVideoData and setMidBannerData and becomes child
 * fragments of the owning fragment when the header is bound. Both pagers share one
 * ZoomOutPageTransformer and use MyPagerAdapter.
 */
package com.ellero.client.ui.course;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ellero.client.R;
import com.ellero.client.base.fragment.MvpBaseFragment;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;
import com.ellero.client.ui.course.midbanner.MidBannerFragment;
import com.ellero.client.ui.course.topbanner.TopBannerFragment;
import com.ellero.client.utils.DensityUtils;
import com.client.ytkorean.library_base.widgets.frame.widgets.CustomNoDragViewPager;
import com.dreamliner.rvhelper.adapter.BaseMixtureAdapter;
import com.dreamliner.rvhelper.interfaces.ItemClickListener;
import com.dreamliner.rvhelper.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter1 extends BaseMixtureAdapter<CourseListData.DataBean.ListBean> {
    /**
     * A single transformer instance serves both pagers.
     */
    public ZoomOutPageTransformer pageTransformer;
    /**
     * Its child FragmentManager hosts every banner fragment.
     */
    public MvpBaseFragment fragment;
    /**
     * Shared across header binds; cleared and refilled only when a pager is being set up.
     */
    public List<MvpBaseFragment> topBannerFragments = new ArrayList<>();
    public List<MvpBaseFragment> midBannerFragments = new ArrayList<>();

    /**
     * Set by the fragment and read only by setupTopBanner and setupMidBanner.
     */
    public LiveVideoData liveVideoData;
    public MidBannerData midBannerData;

    public CourseListAdapter1(MvpBaseFragment fragment, ItemClickListener itemClickListener) {
        super(itemClickListener);
        this.fragment = fragment;
        pageTransformer = new ZoomOutPageTransformer();
    }

    // 0: banner header, 1: course item, 2: bottom footer
    @Override
    public int getItemViewType(int position) {
        // The header and footer checks come first, so with only the two placeholders (size 2),
        // position 0 is the header and position 1 the footer. A middle position becomes a row
        // unless the base adapter returns Integer.MAX_VALUE, which is then returned as is.
        if (position == 0) {
            return 0;
        } else if (position == getItems().size() - 1) {
            return 2;
        } else if (super.getItemViewType(position) != Integer.MAX_VALUE) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case 0:
                // The header gets no click listener; rows and footer get the one passed to the
                // constructor.
                holder = new BannerViewHolder(inflateItemView(R.layout.item_classes_banner, parent));
                break;
            case 1:
                holder = new ItemViewHolder(inflateItemView(R.layout.item_course_list, parent), getItemClickListener());
                break;
            case 2:
                holder = new BottomViewHolder(inflateItemView(R.layout.item_course_list_bottom, parent), getItemClickListener());
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder holder1 = (BannerViewHolder) holder;
            // Each pager is set up once, on the first bind of a header holder whose pager has no
            // adapter yet; later binds of that holder skip it.
            if (holder1.vpTopbannner.getAdapter() == null) {
                // Cleared first because the list is shared, and it would otherwise still hold
                // fragments from an earlier setup.
                topBannerFragments.clear();
                setupTopBanner(holder1.vpTopbannner, topBannerFragments);
            }
            if (holder1.vpMidbannner.getAdapter() == null) {
                midBannerFragments.clear();
                setupMidBanner(holder1.vpMidbannner, midBannerFragments);
            }
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            CourseListData.DataBean.ListBean itemData = getItem(position);

            // position is a real course here, since the first and last positions are taken by
            // header and footer; Glide loads the cover URL into the image view.
            Glide.with(getContext()).load(itemData.getCoverUrl()).into(holder1.ivVideoPic);
            holder1.tvVideoTitle.setText(itemData.getCoverTitle());
            holder1.ivClPlay.setColorFilter(Color.parseColor("#ffcce0"));
            // Concatenating with "" always passes a String, so setText never treats the count as a
            // resource id.
            holder1.tvPlayerCount.setText(itemData.getPeopleCount() + "");
            holder1.tvVideoTeacher.setText(itemData.getAuthor());

        } else {
            CourseListAdapter1.BottomViewHolder holder1 = (CourseListAdapter1.BottomViewHolder) holder;
        }
    }

    public final void setupTopBanner(CustomNoDragViewPager vp, List<MvpBaseFragment> topBannerFragments) {
        // The pager is hidden when there are no live videos; otherwise it gets one
        // TopBannerFragment per entry, in list order.
        if (liveVideoData != null && liveVideoData.getData() != null && liveVideoData.getData().size() > 0) {
            vp.setVisibility(View.VISIBLE);
            for (int i = 0; i < liveVideoData.getData().size(); i++) {
                topBannerFragments.add(TopBannerFragment.newInstance(liveVideoData.getData().get(i)));
            }
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(fragment.getChildFragmentManager(),topBannerFragments);

            vp.setAdapter(myPagerAdapter);
            vp.setPageTransformer(true, pageTransformer);

            // Up to 3 pages are kept on each side of the current one, and the negative 12 dp page
            // margin makes neighbouring pages overlap it.
            vp.setOffscreenPageLimit(3);
            vp.setPageMargin(-DensityUtils.dp2px(getContext(), 12));

            vp.setPagingEnabled(true);
            // The cast requires the pager's parent in item_classes_banner to be a LinearLayout;
            // the 13 and 15 dp side margins inset the pager within it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 13);
            layoutParams.rightMargin = DensityUtils.dp2px(getContext(), 15);
            vp.setLayoutParams(layoutParams);
        } else {
            vp.setVisibility(View.GONE);
        }
    }

    public final void setupMidBanner(CustomNoDragViewPager vp, List<MvpBaseFragment> midBannerFragments) {
        // Unlike the top pager, visibility is left unchanged when there is no data; the pager just
        // gets no adapter.
        if(midBannerData != null && midBannerData.getData() != null && midBannerData.getData().size() > 0){
            for (int i = 0; i < midBannerData.getData().size(); i++) {
                midBannerFragments.add(MidBannerFragment.newInstance(midBannerData.getData().get(i)));
            }

            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(fragment.getChildFragmentManager(),midBannerFragments);
            // 0.7 makes each page 70% of the pager width, so part of the next page shows at the
            // edge.
            myPagerAdapter.setPageScale(0.7f);
            vp.setAdapter(myPagerAdapter);

            vp.setPageTransformer(true, pageTransformer);

            vp.setOffscreenPageLimit(3);
            vp.setPagingEnabled(true);
        }
    }


    /**
     * Serves pages straight from the list it was given; that list is held rather than copied, so
     * clearing the adapter's fragment list changes what this pager reports.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public List<MvpBaseFragment> fragments = new ArrayList<>();

        public void setPageScale(float pageScale) {
            this.pageScale = pageScale;
        }

        /**
         * The default 1.0 gives full-width pages; only the middle pager changes it.
         */
        public float pageScale = 1.0f;

        public MyPagerAdapter(FragmentManager fm,List<MvpBaseFragment> fragment) {
            super(fm);
            this.fragments = fragment;
        }

        @Override
        public int getCount(){
            return fragments.size();
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public float getPageWidth(int position) {
            return pageScale;
        }


        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and recreate every page instead
            // of keeping existing ones.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }



    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_video_pic)
        public RoundedImageView ivVideoPic;
        @BindView(R.id.tv_video_title)
        public TextView tvVideoTitle;
        @BindView(R.id.tv_player_count)
        public TextView tvPlayerCount;
        @BindView(R.id.tv_video_teacher)
        public TextView tvVideoTeacher;
        @BindView(R.id.iv_cl_play)
        public ImageView ivClPlay;

        public ItemViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // The whole row is the click target, so onItemClick receives the row view and takes
            // its default branch.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BannerViewHolder extends BaseViewHolder {
        @BindView(R.id.live_sign)
        public TextView liveSign;
        @BindView(R.id.vp_topbannner)
        public CustomNoDragViewPager vpTopbannner;
        @BindView(R.id.course_sign)
        public TextView courseSign;
        @BindView(R.id.vp_midbannner)
        public CustomNoDragViewPager vpMidbannner;
        @BindView(R.id.public_sign)
        public TextView publicSign;

        public BannerViewHolder(View itemView) {
            // Built without an ItemClickListener, so the header itself reports no item clicks.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BottomViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_loadmore)
        public ImageView ivLoadMore;

        public BottomViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Must come before the listener is set, since ivLoadMore stays null until
            // ButterKnife.bind fills it.
            ButterKnife.bind(this, itemView);
            // Only the image is clickable, so onItemClick sees the iv_loadmore id and takes its
            // footer branch.
            ivLoadMore.setOnClickListener(this);
        }

    }

    public void setLiveVideoData(LiveVideoData liveVideoData) {
        // Takes effect only when a header holder next sets up its pager; no change notification is
        // sent here.
        this.liveVideoData = liveVideoData;
    }

    public void setMidBannerData(MidBannerData midBannerData) {
        this.midBannerData = midBannerData;
    }
}

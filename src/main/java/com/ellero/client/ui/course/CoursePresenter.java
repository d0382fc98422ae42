/*
 * Runs the three course-screen loads for a CourseConstract.View. Each method subscribes to a
 * CourseApiFactory request and hands the subscription to addDisposable. A response counts as good
 * only when its msg equals "success". Any other msg, including null, goes to the matching error
 * callback with that msg, and a thrown error goes there with its message. The view, not this
 * class, decides which load follows which.
 */
package com.ellero.client.ui.course;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;

import io.reactivex.functions.Consumer;

public class CoursePresenter extends BasePresenter<CourseConstract.View> implements CourseConstract.Presenter {

    public CoursePresenter(CourseConstract.View view) {
        super(view);
    }

    /*获取mid轮播*/
    public void loadMidBanner(int type) {
        addDisposable(CourseApiFactory.getMidBanner(type).subscribe(new Consumer<MidBannerData>() {
            @Override
            public void accept(MidBannerData midBannerData) throws Exception {
                // The literal comes first, so a null msg counts as a failure instead of throwing.
                if ("success".equals(midBannerData.getMsg())) {
                    view.showMidBanner(midBannerData);
                } else {
                    view.showMidBannerError(midBannerData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage() may be null, and that null is passed to the view as is.
                view.showMidBannerError(throwable.getMessage());
            }
        }));
    }

    /*获取mid轮播*/

    /*获取上轮播*/
    public void loadLiveVideo() {
        addDisposable(CourseApiFactory.getLiveVideo().subscribe(new Consumer<LiveVideoData>() {
            @Override
            public void accept(LiveVideoData liveVideoData) throws Exception {
                if ("success".equals(liveVideoData.getMsg())) {
                    // The view starts the middle-banner load from both this callback and the error
                    // one, so the chain goes on either way.
                    view.showLiveVideo(liveVideoData);
                } else {
                    view.showLiveVideoError(liveVideoData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showLiveVideoError(throwable.getMessage());
            }
        }));

    }
    /*获取上轮播*/

    /*获取课程*/
    public void loadCourseList() {
        // Called from both showMidBanner and showMidBannerError, so it runs on each refresh
        // whether or not the banner loaded.
        addDisposable(CourseApiFactory.getCourseList().subscribe(new Consumer<CourseListData>() {
            @Override
            public void accept(CourseListData courseListData) throws Exception {
                if ("success".equals(courseListData.getMsg())) {
                    view.showCourseList(courseListData);
                } else {
                    view.showCourseListError(courseListData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This error ends the chain; the view only closes the refresh indicator.
                view.showCourseListError(throwable.getMessage());
            }
        }));

    }
    /*获取课程*/


}

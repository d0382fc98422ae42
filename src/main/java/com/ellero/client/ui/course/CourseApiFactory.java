/*
 * Builds RxJava requests for the course screen. Each static method gets a Retrofit client for
 * HttpUrl.BaseURL.url, creates a CourseService from it, calls one endpoint and applies
 * RxSchedulers.ioMain() to the result. Nothing is sent until the returned Observable is
 * subscribed, which CoursePresenter does for the live video, middle banner and course list calls.
 */
package com.ellero.client.ui.course;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;
import com.ellero.client.net.HttpUrl;
import com.ellero.client.utils.RxSchedulers;
import com.client.ytkorean.library_base.net.ApiClient;

import io.reactivex.Observable;

public class CourseApiFactory {
    /*获取mid轮播*/
    public static Observable<MidBannerData> getMidBanner(int type) {
        // The type argument goes to getOnlineCourse unchanged, and CourseFragment passes 3 in both
        // of its calls.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(CourseService.class).
                getOnlineCourse(type)
                .compose(RxSchedulers.ioMain());
    }
    /*获取mid轮播*/
    /*获取上轮播*/
    public static Observable<LiveVideoData> getLiveVideo() {
        // Feeds the top pager, and CoursePresenter starts this request first on each refresh.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(CourseService.class).
                getLives()
                .compose(RxSchedulers.ioMain());
    }
    /*获取上轮播*/

    /*获取课程*/
    public static Observable<CourseListData> getCourseList() {
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(CourseService.class).
                getAppCoverList()
                .compose(RxSchedulers.ioMain());
    }
    /*获取课程*/

    /*课程报班*/
    public static Observable<BaseData> getBaseData(int VideoID) {
        // The VideoID goes straight to applyCourse, and the reply is read as the plain BaseData
        // type.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(CourseService.class).
                applyCourse(VideoID)
                .compose(RxSchedulers.ioMain());
    }
    /*课程报班*/

    /*课程分页*/
    public static Observable<CourseListData> getCourseListPage(int page,int pagesize) {
        // page and pagesize are passed to getCourseList as given, with no range check here.
        return ApiClient.getRetrofit(HttpUrl.BaseURL.url).create(CourseService.class).
                getCourseList(page,pagesize)
                .compose(RxSchedulers.ioMain());
    }
    /*课程分页*/
}

/*
 * Declares the Retrofit endpoints for the course screens. Each GET method returns an RxJava
 * Observable that emits the parsed response body, and its arguments are sent as query parameters.
 */
package com.ellero.client.ui.course;

import com.ellero.client.module.BaseData;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CourseService {
    /**
     * Fetches banner data for the given type, which is sent as the type query parameter.
     */
    @GET("api/onlineCourse/get")
    Observable<MidBannerData> getOnlineCourse(@Query("type") int type);

    /**
     * 公开课页面列表
     */
    @GET("api/course/list")
    Observable<CourseListData> getCourseList(@Query("page") int page, @Query("size") int size);

    /**
     * 获取公开课封面课
     */
    @GET("api/course/appCoverList")
    Observable<CourseListData> getAppCoverList();

    /**
     * 获取直播课列表
     */
    @GET("api/course/lives")
    Observable<LiveVideoData> getLives();

    /**
     * 公开课预约
     */
    @GET("api/course/apply")
    Observable<BaseData> applyCourse(@Query("courseId") int courseId);

}

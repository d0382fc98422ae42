/*
 * Contract between the course screen's presenter and view: the view has one success and one error
 * callback for each of the three loads (live videos, middle banner, course list), while the
 * Presenter interface declares nothing.
 */
package com.ellero.client.ui.course;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.module.course.LiveVideoData;
import com.ellero.client.module.course.MidBannerData;

public class CourseConstract {

    public interface View extends IBaseView {

        void showLiveVideo(LiveVideoData liveVideoData);

        void showMidBanner(MidBannerData midBannerData);

        void showCourseList(CourseListData courseListData);

        void showMidBannerError(String message);

        void showCourseListError(String message);

        void showLiveVideoError(String message);
    }

    public interface Presenter {

    }
}

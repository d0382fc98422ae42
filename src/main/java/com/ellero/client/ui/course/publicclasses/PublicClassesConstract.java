/*
 * Contract for the public course screen: its view receives either the loaded course list or a
 * message to show.
 */
package com.ellero.client.ui.course.publicclasses;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.course.CourseListData;

public class PublicClassesConstract {
    public interface View extends IBaseView {

        void showCourseList(CourseListData courseList);

        void showMessage(String msg);
    }

    public interface Presenter {
    }
}

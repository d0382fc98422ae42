/*
 * Loads a page of courses and routes the outcome to the view.
 */
package com.ellero.client.ui.course.publicclasses;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.course.CourseListData;
import com.ellero.client.ui.course.CourseApiFactory;

import io.reactivex.functions.Consumer;

public class PublicClassesPresenter extends BasePresenter<PublicClassesConstract.View> implements PublicClassesConstract.Presenter {
    public PublicClassesPresenter(PublicClassesConstract.View mvpView) {
        super(mvpView);
    }

    /**
     * page and limit are passed through unchanged; the activity asks for page 1 with 30 items.
     */
    public void loadCourseList(int page,int limit){
        addDisposable(CourseApiFactory.getCourseListPage(page,limit).subscribe(new Consumer<CourseListData>() {
            @Override
            public void accept(CourseListData courseListData) {
                // A response counts as loaded only when msg equals success exactly. Any other msg,
                // including null, goes to showMessage instead.
                if ("success".equals(courseListData.getMsg())){
                    view.showCourseList(courseListData);
                }else{
                    view.showMessage(courseListData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Failures of the request or of parsing end up here, and the view shows the
                // throwable's message.
                view.showMessage(throwable.getMessage());
            }
        }));
    }
}

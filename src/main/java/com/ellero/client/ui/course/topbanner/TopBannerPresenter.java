/*
 * Sends the course sign-up request and turns the reply into view calls: a message of exactly
 * "success" triggers showSignSuccess, and any other message, or an error's text, is shown through
 * showMessage.
 */
package com.ellero.client.ui.course.topbanner;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.BaseData;
import com.ellero.client.ui.course.CourseApiFactory;

import io.reactivex.functions.Consumer;

public class TopBannerPresenter extends BasePresenter<TopBannerConstract.View> implements TopBannerConstract.Presenter {

    public TopBannerPresenter(TopBannerConstract.View view) {
        super(view);
    }

    public void applyCourse(int id){
        // The subscription goes to addDisposable so the base presenter keeps track of it.
        addDisposable(CourseApiFactory.getBaseData(id).subscribe(new Consumer<BaseData>() {
            @Override
            public void accept(BaseData baseData) {
                // The match is exact and case-sensitive, and a null message falls to the else
                // branch.
                if ("success".equals(baseData.getMsg())){
                    ((TopBannerConstract.View) view).showSignSuccess();
                }else {
                    ((TopBannerConstract.View) view).showMessage(baseData.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ((TopBannerConstract.View) view).showMessage(throwable.getMessage());
            }
        }));
    }

}

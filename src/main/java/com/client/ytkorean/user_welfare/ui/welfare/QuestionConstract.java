/*
 * Contract between the question screen and its presenter: the view receives either a loaded
 * question or an error message.
 */
package com.client.ytkorean.user_welfare.ui.welfare;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.user_welfare.module.QuestionBean;

public class QuestionConstract {

    public interface Presenter {
    }

    public interface View extends IBaseView {

        public void onQuestionLoaded(QuestionBean bean);

        public void onError(String msg);
    }

}

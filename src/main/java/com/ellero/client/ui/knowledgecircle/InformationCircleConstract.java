/*
 * Contract pairing the resource circle screen with its presenter. View lists the callbacks the
 * presenter uses to show results, messages and loaded data, while Presenter declares no methods.
 */
package com.ellero.client.ui.knowledgecircle;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.ellero.client.module.knowledge.FeedbackData;
import com.ellero.client.module.knowledge.InformationCircleListData;

public class InformationCircleConstract {
    public interface View extends IBaseView {

        /**
         * 显示一些提示信息
         */
        void showToast(String msg);

        /**
         * Implementations may ignore these calls; the activity leaves showMessage and showError
         * empty.
         */
        void showMessage(String e);

        void showError(String e);

        /**
         * 显示结果成功
         */
        void showResult(BaseData bean);

        /**
         * 加载反馈数据
         */
        void showFeedback(FeedbackData bean);

        /**
         * 加载资料圈列表
         */
        void showCircleList(InformationCircleListData bean);
    }

    public interface Presenter {

    }
}

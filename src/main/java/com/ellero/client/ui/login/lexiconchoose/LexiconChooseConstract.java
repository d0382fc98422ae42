/*
 * Declares the callbacks LexiconChoosePresenter makes into a screen: the loaded list, the outcomes
 * of reset and switch, and a plain message. Both choose screens implement View. The Presenter
 * interface is empty, so callers reach the presenter's methods through its class.
 */
package com.ellero.client.ui.login.lexiconchoose;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.BaseData;
import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;

public class LexiconChooseConstract {
    public interface View extends IBaseView{

        /**
         * 词库列表
         */
        void showLexiconList(LexiconInfoBean bean);

        /**
         * 重置词库成功
         */
        void onResetSuccess(BaseData baseData);

        /**
         * 重置词库失败
         */
        void onResetError(String error);

        /**
         * 切换词库成功
         */
        void onSwitchSuccess(BaseData baseData);

        /**
         * 切换词库失败
         */
        void onSwitchFailure(String msg);

        /**
         * Used by the presenter when the list load fails, with the server message or the exception
         * message.
         */
        void showToast(String text);
    }

    public interface Presenter{

    }
}

package com.ellero.client.ui.error;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.error.ErrorWordListBean;
import com.ellero.client.module.practice.LexiconUpdateBean;

/**
 * Contract between the error-word list screen and its presenter.
 */
public class ErrorWordListConstract {


	public interface View extends IBaseView {

		/**
		 * 错词列表加载
		 *
		 * @param data 数据
		 */
		void onWordListLoaded(ErrorWordListBean data);

		/**
		 * 收藏成功回调
		 *
		 * @param data 数据回调
		 */
		void onCollectResult(LexiconUpdateBean data);

		/**
		 * 请求失败统一回调
		 *
		 * @param msg 内容
		 */
		void onRequestFailed(String msg);

		/**
		 * 错词列表请求失败提示
		 *
		 * @param msg 内容
		 */
		void showMessage(String msg);
	}

	/**
	 * Has no members. The presenter's public methods are called directly.
	 */
	public interface Presenter {

	}
}

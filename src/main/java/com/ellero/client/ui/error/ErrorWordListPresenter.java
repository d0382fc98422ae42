/*
 * Presenter for the error-word screen that runs two server requests through StudyApiFactory and
 * reports their results back to the view. Each subscription is registered with addDisposable. A
 * response counts as successful only when its msg equals "success"; any other msg, or a thrown
 * error, goes to one of the view's failure callbacks.
 */
package com.ellero.client.ui.error;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.ui.study.StudyApiFactory;

import retrofit2.HttpException;

public class ErrorWordListPresenter extends BasePresenter<ErrorWordListConstract.View>
		implements ErrorWordListConstract.Presenter {

	public ErrorWordListPresenter(ErrorWordListConstract.View view) {
		super(view);
	}

	public String tag = "ErrorWordListPresenter";

	public void loadWordList(int type, int userId, int pageIndex, int pageSize) {
		// A loading indicator is shown first and hidden on both the success and error paths.
		view.showLoading();
		addDisposable(StudyApiFactory.getErrorWords(type, userId,
				pageIndex, pageSize)
				.subscribe(data -> {
					view.hideLoading();
					// Any non-"success" msg is passed to showMessage, which the activity shows as
					// a toast.
					if ("success".equals(data.getMsg())) {
						view.onWordListLoaded(data);
					} else {
						view.showMessage(data.getMsg());
					}
				}, throwable -> {
					view.hideLoading();
					view.showMessage(throwable.getMessage());
				}));
	}

	/**
	 * 收藏
	 *
	 * @param wordId 词id
	 * @param userId 用户id
	 */
	public void collectWord(int wordId, int userId) {
		// Shows no loading indicator, unlike loadWordList.
		addDisposable(StudyApiFactory.collectWord(wordId, userId)
				.subscribe(data -> {
					if ("success".equals(data.getMsg())) {
						view.onCollectResult(data);
					} else {
						view.onRequestFailed(data.getMsg());
					}
				}, throwable -> {
					if (throwable instanceof HttpException) {
						HttpException e = (HttpException) throwable;
						String message = "accept: " + e.code();
					}
					// Every error, HTTP or otherwise, reaches the view as the throwable's message.
					view.onRequestFailed(throwable.getMessage());
				}));
	}
}

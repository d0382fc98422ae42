/*
 * Fetches video data for the SelfClass screen through ExpApiFactory and routes each reply to the
 * view. A message equal to "success" delivers the data, while any other message or a thrown error
 * goes to showError.
 */
package com.client.ytkorean.module_experience.ui.experience.self;

import com.client.ytkorean.library_base.base.presenter.BasePresenter;
import com.client.ytkorean.module_experience.api.ExpApiFactory;

public class SelfClassPresenter extends BasePresenter<SelfClassConstract.View> implements SelfClassConstract.Presenter{

    public SelfClassPresenter(SelfClassConstract.View object) {
        super(object);
    }

    public void loadVideoList(int pageCode, int type, String classId) {
        // The request is registered with addDisposable so the base presenter can manage its
        // lifetime.
        this.addDisposable(ExpApiFactory.getHighFrequencyList(pageCode,type,classId).subscribe(
                data -> {
                    // The check is an exact, case-sensitive match; a null message fails it and
                    // reaches showError as null.
                    if ("success".equals(data.getMsg())) {
                        this.view.showVideoList(data);
                    } else {
                        this.view.showError(data.getMsg());
                    }
                },
                throwable -> {
                    // A throwable's message can be null, so showError may receive null here as
                    // well.
                    this.view.showError(throwable.getMessage());
                }
        ));
    }

    /**
     * Uses the same success and error routing as loadVideoList, but takes a single int class id
     * and delivers through showFrequencyVideo.
     */
    public void loadFrequencyVideo(int classId) {
        this.addDisposable(ExpApiFactory.getFrequencyVideo(classId).subscribe(
                data -> {
                    if ("success".equals(data.getMsg())) {
                        this.view.showFrequencyVideo(data);
                    } else {
                        this.view.showError(data.getMsg());
                    }
                },
                throwable -> {
                    this.view.showError(throwable.getMessage());
                }
        ));
    }
}

/*
 * Declares the contract between SelfClassPresenter and its screen: View lists the callbacks for a
 * video list, a frequency video or an error message, and Presenter declares nothing.
 */
package com.client.ytkorean.module_experience.ui.experience.self;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.module_experience.module.FrequencyVideoBean;
import com.client.ytkorean.module_experience.module.VideoListData;

public class SelfClassConstract {

    public interface View extends IBaseView {

        void showVideoList(VideoListData bean);

        void showError(String error);

        void showFrequencyVideo(FrequencyVideoBean bean);//重点视频

    }

    public interface Presenter {

    }
}

/*
 * Declares the calls the presenter makes back into the screen, passing a message, a video detail,
 * the video list and a reservation result; the presenter side declares no methods.
 */
package com.client.ytkorean.module_experience.ui.experience.pubclass;

import com.client.ytkorean.library_base.base.view.IBaseView;
import com.client.ytkorean.library_base.module.BaseDataT;
import com.client.ytkorean.module_experience.module.PublicVideoDetailBean;
import com.client.ytkorean.module_experience.module.VideoListInfoBean;

public class PublicClassConstract {
    public interface View extends IBaseView {
        void showMessage(String msg);

        void showVideoDetail(PublicVideoDetailBean data);

        void showVideoList(VideoListInfoBean data);

        void onReserveSuccess(BaseDataT data);
    }

    public interface Presenter {

    }
}

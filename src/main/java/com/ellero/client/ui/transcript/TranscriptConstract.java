/*
 * Groups the two interfaces of the transcript screens. Screens call the Presenter to start network
 * work, and results and messages come back through the View, which extends IBaseView, in callbacks
 * such as onUploadSuccess or onTargetScoreSaved and several message methods.
 */
package com.ellero.client.ui.transcript;

import com.ellero.client.base.view.IBaseView;
import com.ellero.client.module.netBody.delHistoryBody;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;

import java.io.File;
import java.util.List;

/**
 * Holds the presenter and view interfaces for the transcript screens.
 */
public class TranscriptConstract {

    /**
     * Each operation only starts work and returns nothing, so every outcome must arrive through
     * View.
     */
    public interface Presenter {
        void loadCollectInfo();

        void submitTargetScore(UserCollectInfoBodyData.TargetScoreOnly body);

        void testImage(File file);

        /**
         * Takes the image files plus sixteen int scores that callers match by position alone.
         * TranscriptEditScoreActivity passes five current scores, six sub-scores and five targets,
         * in that order.
         */
        void uploadTranscript(List<File> files, int targetType, int listeningTotal, int listeningLecture, int listeningMatch, int listeningToTalk, int listeningShort, int listeningDictation, int readingTotal, int readingRepeatSentence, int readingFillBlanks, int readingReorderParagraph, int writingTotal, int writingFillBlanks, int writingHighLightIncorrectWords, int writingSummarizeWrittenText, int writingEssay);

        void loadReport();

        /**
         * Carries the list position along with the request body.
         */
        void deleteHistory(delHistoryBody body, int position);
    }

    public interface View extends IBaseView {

        /**
         * 上传成绩单结果展示
         */
        void onUploadSuccess(TranscriptUploadData data);

        /**
         * 图片识别展示
         * @param data
         */
        void onImgTestLoaded(TranscriptImgTestData data);

        /**
         * 成绩结果展示
         * @param data
         */
        void onResultLoaded(TranscriptResultData data);

        /**
         * 用户目标分数收集展示
         * @param data
         */
        void onCollectInfoLoaded(UserCollectInfoData data, int status);

        /**
         * 展示对应的提示信息
         * @param msg
         */
        void showMessage(String msg);

        void onTargetScoreSaved(UserCollectInfoData data);

        void onTargetScoreLoaded(UserCollectInfoData data);

        /**
         * These four message channels come in addition to showMessage, and each implementer
         * chooses which to act on. TranscriptEditScoreActivity toasts only load and save errors.
         */
        void showWarning(String msg);

        void showLoadError(String msg);

        void showSaveError(String msg);

        void showNotice(String msg);

        void showHint(String msg);
    }
}

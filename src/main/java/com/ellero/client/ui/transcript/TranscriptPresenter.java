/*
 * Turns each transcript-screen action into one request from TranscriptApiFactory and forwards the
 * reply to the view. Every method has the same shape. It subscribes and registers the subscription
 * through addDisposable. A reply whose msg equals "success" goes to a success callback, and any
 * other reply or a thrown error goes to a failure callback. Each of the six requests has its own
 * failure channel (showNotice, showSaveError, showMessage, showLoadError, showWarning, showHint),
 * so a view can tell which call failed and may leave the unused ones empty. No state is kept
 * between calls beyond the view held by the base class.
 */
package com.ellero.client.ui.transcript;

import com.ellero.client.base.presenter.BasePresenter;
import com.ellero.client.module.netBody.delHistoryBody;
import com.ellero.client.module.transcript.TranscriptImgTestData;
import com.ellero.client.module.transcript.TranscriptResultData;
import com.ellero.client.module.transcript.TranscriptUploadData;
import com.ellero.client.module.transcript.UserCollectInfoBodyData;
import com.ellero.client.module.transcript.UserCollectInfoData;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class TranscriptPresenter extends BasePresenter<TranscriptConstract.View> implements TranscriptConstract.Presenter {


    public TranscriptPresenter(TranscriptConstract.View view) {
        super(view);
    }

    @Override
    public void loadCollectInfo() {
        addDisposable(TranscriptApiFactory.getCollectInfo().subscribe(new Consumer<UserCollectInfoData>() {
            @Override
            public void accept(UserCollectInfoData data) throws Exception {
                // The literal is compared first, so a reply whose msg is null takes the else
                // branch and reaches showNotice as null instead of throwing.
                if ("success".equals(data.getMsg())) {
                    view.onTargetScoreLoaded(data);
                } else {
                    view.showNotice(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network or parsing failures arrive here; only the exception message, which may
                // itself be null, is passed on.
                view.showNotice(throwable.getMessage());
            }
        }));
    }

    @Override
    public void submitTargetScore(UserCollectInfoBodyData.TargetScoreOnly body) {
        // Saving reuses the UserCollectInfoData reply type, but both outcomes go to save-specific
        // callbacks so the view can report a failed save apart from a failed load.
        addDisposable(TranscriptApiFactory.saveTargetScore(body).subscribe(new Consumer<UserCollectInfoData>() {
            @Override
            public void accept(UserCollectInfoData data) throws Exception {
                if ("success".equals(data.getMsg())) {
                    view.onTargetScoreSaved(data);
                } else {
                    view.showSaveError(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showSaveError(throwable.getMessage());
            }
        }));
    }

    @Override
    public void testImage(File file) {
        // The file is handed to the factory as given; no existence or size check is made here.
        addDisposable(TranscriptApiFactory.uploadTestImage(file).subscribe(new Consumer<TranscriptImgTestData>() {
            @Override
            public void accept(TranscriptImgTestData data) throws Exception {
                if ("success".equals(data.getMsg())) {
                    view.onImgTestLoaded(data);
                } else {
                    view.showMessage(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showMessage(throwable.getMessage());
            }
        }));
    }

    @Override
    public void uploadTranscript(List<File> files, int targetType, int listeningTotal, int listeningLecture, int listeningMatch, int listeningToTalk, int listeningShort, int listeningDictation, int readingTotal, int readingRepeatSentence, int readingFillBlanks, int readingReorderParagraph, int writingTotal, int writingFillBlanks, int writingHighLightIncorrectWords, int writingSummarizeWrittenText, int writingEssay) {
        // All sixteen int scores are passed through unchanged and in declared order, so a caller
        // must keep that order; two swapped ints would still compile.
        addDisposable(TranscriptApiFactory.uploadTranscript(files, targetType, listeningTotal, listeningLecture, listeningMatch, listeningToTalk, listeningShort, listeningDictation, readingTotal, readingRepeatSentence, readingFillBlanks, readingReorderParagraph, writingTotal, writingFillBlanks, writingHighLightIncorrectWords, writingSummarizeWrittenText, writingEssay).subscribe(new Consumer<TranscriptUploadData>() {
            @Override
            public void accept(TranscriptUploadData data) throws Exception {
                if ("success".equals(data.getMsg())) {
                    view.onUploadSuccess(data);
                } else {
                    view.showLoadError(data.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showLoadError(throwable.getMessage());
            }
        }));
    }

    @Override
    public void loadReport() {
        // TranscriptResultActivity relies on this call and closes its loading dialog in both
        // onResultLoaded and showWarning, so each outcome ends the wait.
        addDisposable(TranscriptApiFactory.getTranscriptResult().subscribe(new Consumer<TranscriptResultData>() {
            @Override
            public void accept(TranscriptResultData data) throws Exception {
                if ("success".equals(data.getMsg())) {
                    view.onResultLoaded(data);
                } else {
                    view.showWarning(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showWarning(throwable.getMessage());
            }
        }));
    }

    @Override
    public void deleteHistory(delHistoryBody body, final int position) {
        // position is not sent with the request; it is only handed back with a successful reply so
        // the view can match the reply to the item at that position.
        addDisposable(TranscriptApiFactory.deleteHistory(body).subscribe(new Consumer<UserCollectInfoData>() {
            @Override
            public void accept(UserCollectInfoData data) throws Exception {
                if ("success".equals(data.getMsg())) {
                    view.onCollectInfoLoaded(data,position);
                } else {
                    view.showHint(data.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showHint(throwable.getMessage());
            }
        }));
    }
}

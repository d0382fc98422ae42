package com.ellero.client.ui.practice.practicefinish;

import com.ellero.client.module.practice.LexiconUpdateBean;

import io.reactivex.functions.Consumer;

/**
 * Success path that calls the flagging update; any message other than "success" is shown as a
 * toast.
 */
public class PracticeFinishPresenter$3 implements Consumer<LexiconUpdateBean> {
    public PracticeFinishPresenter presenter;

    @Override
    public void accept(LexiconUpdateBean lexiconUpdateBean) {
        // Compares with the constant first, so a null message falls to the toast branch without
        // throwing.
        if ("success".equals(lexiconUpdateBean.getMsg())) {
            ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).updateLexiconInfoWithFlag(lexiconUpdateBean);
        } else {
            ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).showToast(lexiconUpdateBean.getMsg());
        }
    }
}

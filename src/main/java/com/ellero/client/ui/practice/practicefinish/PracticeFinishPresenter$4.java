package com.ellero.client.ui.practice.practicefinish;

import io.reactivex.functions.Consumer;

/**
 * Failure path: the error message goes to a toast, even when it is null.
 */
public class PracticeFinishPresenter$4 implements Consumer<Throwable> {
    public PracticeFinishPresenter presenter;

    @Override
    public void accept(Throwable throwable) {
        ((PracticeFinishConstract.View) PracticeFinishPresenter.viewOf(presenter)).showToast(throwable.getMessage());
    }
}

package com.ellero.client.ui.init;

import io.reactivex.functions.Consumer;

public class InitPresenter$8 implements Consumer<Throwable> {
  public InitPresenter presenter;

  @Override
  public void accept(Throwable throwable) {
    ((InitConstract.View) InitPresenter.viewOf(presenter)).showRequestError(throwable.getMessage());
  }
}

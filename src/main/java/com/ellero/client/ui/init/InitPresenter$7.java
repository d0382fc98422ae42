package com.ellero.client.ui.init;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class InitPresenter$7 implements Consumer<ResponseBody> {
  public InitPresenter presenter;

  @Override
  public void accept(ResponseBody response) {
    ((InitConstract.View) InitPresenter.viewOf(presenter)).showResponse(response);
  }
}

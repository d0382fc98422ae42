package com.ellero.client.base.view;

public interface IBaseView extends IMvpBaseView {
}

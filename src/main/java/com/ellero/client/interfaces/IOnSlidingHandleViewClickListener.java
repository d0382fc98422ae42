package com.ellero.client.interfaces;

//整个滑动回调接口
public interface IOnSlidingHandleViewClickListener{
}

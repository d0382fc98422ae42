package com.ellero.client.event;

/**
 * 当进行身份信息编辑时的监听事件
 */
public class ChangeEditEvent {
}

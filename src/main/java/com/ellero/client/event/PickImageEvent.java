package com.ellero.client.event;

/**
 * 当打开相机或者相册时的事件播报
 */
public class PickImageEvent {
}

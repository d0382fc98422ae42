package com.ellero.client.event;

/**
 *当分享相关活动结束之后抛出
 *供某些需要等到分享完毕再进行的动作使用
 */
public class ShareFinishEvent {
}

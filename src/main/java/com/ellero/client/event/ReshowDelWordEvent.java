package com.ellero.client.event;

/**
 * 用户删除单词后，通知刷新列表
 */
public class ReshowDelWordEvent {
}

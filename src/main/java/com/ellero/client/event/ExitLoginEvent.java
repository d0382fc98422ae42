package com.ellero.client.event;

/**
 * 当用户点击退出登录时抛出
 */
public class ExitLoginEvent {
}

package com.ellero.client.event;

/**
 * 当配音提交作品成功时抛出
 */
public class DubCommitWorkSuccEvent {
}

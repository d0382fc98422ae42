/*
 * Same five constants as the utils.netstatus NetType, but a separate, incompatible type.
 */
package com.client.ytkorean.library_base.widgets.frame.netstatus;

/**
 * 网络状态类型
 */
public enum NetType {

    WIFI,
    MOBILE,
    CMNET,
    CMWAP,
    NONE

}

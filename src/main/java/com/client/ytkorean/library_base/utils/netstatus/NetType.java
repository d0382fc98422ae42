/*
 * Enumerates five network states, WIFI, MOBILE, CMNET, CMWAP and NONE, in that ordinal order.
 */
package com.client.ytkorean.library_base.utils.netstatus;

public enum NetType {

    WIFI,
    MOBILE,
    CMNET,
    CMWAP,
    NONE
}

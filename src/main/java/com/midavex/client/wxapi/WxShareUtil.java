package com.midavex.client.wxapi;

/**
 * Has no members, so nothing can call into it.
 */
public class WxShareUtil {
}

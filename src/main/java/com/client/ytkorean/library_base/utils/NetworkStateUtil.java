/*
 * Queries the SIM operator and the mobile-data switch. isChinaOperator takes the operator code
 * from getSimOperator, rejects it through isNullOrEmpty, and then checks its prefix.
 * isMobileDataEnabled calls ConnectivityManager's non-public getMobileDataEnabled through
 * reflection.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class NetworkStateUtil {
    /**
     * Any exception thrown by the telephony call becomes null.
     */
    public static String getSimOperator(Context context) { TelephonyManager telephonyManager = (TelephonyManager) context .getSystemService(Context.TELEPHONY_SERVICE); try { return telephonyManager.getSimOperator(); } catch (Exception e) { return null; } }

    // Mobile country code 460 belongs to mainland China.
    public static boolean isChinaOperator(Context context) { String code = getSimOperator(context); if (isNullOrEmpty(code))return false; return code.startsWith("460"); }

    /**
     * Any text that contains "null" in any case counts as empty, so "NULL" and "xnullx" are
     * treated like ""; a code such as "46000" passes.
     */
    public static boolean isNullOrEmpty(String text) { if (text == null) return true; return (text.equals("") || text.toLowerCase(Locale.US).contains("null")); } 

    /**
     * Returns false after printing the stack trace when the method is missing, is inaccessible or
     * throws, so false can also mean the state was unknown.
     */
    public static boolean isMobileDataEnabled(Context context) { boolean isMobileDataEnable = false; try { ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity"); Method mMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled"); mMethod.setAccessible(true); isMobileDataEnable = (Boolean) mMethod.invoke(mConnectivityManager); } catch (Exception e) { e.printStackTrace(); } return isMobileDataEnable; }
}

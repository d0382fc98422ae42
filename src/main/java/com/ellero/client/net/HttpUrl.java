/*
 * Picks the API base URL from a three-entry table indexed by environment, and uses a second table
 * when MajiaUtils.isDebug() is true.
 */
package com.ellero.client.net;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.utils.MajiaUtils;

public class HttpUrl {
    /**
     * isOnLine must be 0, 1 or 2, and any other value throws ArrayIndexOutOfBoundsException; for
     * example, 2 with debug off returns the last baseUrl entry.
     */
    public static String getBaseUrl(int isOnLine){
        String[] baseUrl = {"http://192.168.8.179:8899/", "http://test.api-one.example/", "http://api-one.example/"};
        String[] ieltsBaseUrl = {"http://192.168.9.46:8858/", "http://test.api-two.example/", "http://api-two.example/"};
        if(MajiaUtils.isDebug()){
            return ieltsBaseUrl[isOnLine];
        }
        return baseUrl[isOnLine];
    }

    public static class BaseURL{
        /**
         * Evaluated once, when BaseURL is first touched, so later changes to
         * BaseApplication.environment are not seen.
         */
        public static String url = getBaseUrl(BaseApplication.environment);
    }
}

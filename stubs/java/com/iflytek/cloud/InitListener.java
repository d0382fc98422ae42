// Stand-in for the iFlytek speech SDK (MSC): a vendor service not rebuilt; members the app calls, written from its callers.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

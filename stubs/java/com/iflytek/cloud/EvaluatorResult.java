// Stand-in for the iFlytek speech SDK (MSC): a vendor service not rebuilt; members the app calls, written from its callers.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}

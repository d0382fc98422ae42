/*
 * Request body with a pattern, a testNumber and a list of selected word ids. The constructor fills
 * them, and they are written under the keys pattern, testNumber and selectWordIds.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneWordPracticeBody {
    /**
     * selectWordIds is kept by reference, not copied, and a null list is stored as null. Nothing
     * checks that testNumber matches the size of that list.
     */
    public OneWordPracticeBody(int pattern, int testNumber, List<Integer> selectWordIds) {
        this.pattern = pattern;
        this.testNumber = testNumber;
        this.selectWordIds = selectWordIds;
    }



    /**
     * pattern : 1
     * testNumber : 10
     * selectWordIds : [1,2,3]
     */

    @SerializedName("pattern")
    public int pattern;
    @SerializedName("testNumber")
    public int testNumber;
    @SerializedName("selectWordIds")
    public List<Integer> selectWordIds;

    public int getPattern() {
        return pattern;
    }

    public List<Integer> getSelectWordIds() {
        return selectWordIds;
    }

    public int getTestNumber() {
        return testNumber;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setSelectWordIds(List<Integer> selectWordIds) {
        this.selectWordIds = selectWordIds;
    }

    public void setTestNumber(int testNumber) {
        this.testNumber = testNumber;
    }
}

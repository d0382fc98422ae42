/*
 * Request body reporting a practice result as three ints, correctNum, testCount and
 * vocabularyHierarchyId, each bound to the same-named JSON key.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class LinePracticeBody {
    /**
     * "correctNum":10,
     * "testCount":15,
     * "vocabularyHierarchyId":4
     */

    public LinePracticeBody(int correctNum,int testCount,int vocabularyHierarchyId)
    {
        // Parameters are all int, so a call that swaps them still compiles; the order must be
        // correctNum, testCount, vocabularyHierarchyId. Nothing checks that correctNum stays at or
        // below testCount, as in the sample's 10 of 15.
        this.correctNum = correctNum;
        this.testCount = testCount;
        this.vocabularyHierarchyId = vocabularyHierarchyId;
    }

    @SerializedName("correctNum")
    public int correctNum;
    @SerializedName("testCount")
    public int testCount;
    @SerializedName("vocabularyHierarchyId")
    public int vocabularyHierarchyId;

    public int getCorrectNum() {
        return correctNum;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVocabularyHierarchyId() {
        return vocabularyHierarchyId;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setVocabularyHierarchyId(int vocabularyHierarchyId) {
        this.vocabularyHierarchyId = vocabularyHierarchyId;
    }
}

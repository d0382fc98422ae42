/*
 * Request body of two ints, cost and totalTime, written under the same-named keys.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class NumPracticeTimeUpLoadBody {


    /**
     * "cost":5,
     * "totalTime":5
     */

    @SerializedName("cost")
    public int cost;
    @SerializedName("totalTime")
    public int totalTime;

    /**
     * Both arguments are int and unchecked, so cost and totalTime can be swapped silently at the
     * call site.
     */
    public NumPracticeTimeUpLoadBody(int cost, int totalTime) {
        this.cost = cost;
        this.totalTime = totalTime;
    }

    public int getCost() {
        return cost;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}

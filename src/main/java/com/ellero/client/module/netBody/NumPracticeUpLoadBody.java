/*
 * Request body like NumPracticeTimeUpLoadBody plus a groupId, with cost, groupId and totalTime
 * written as ints.
 */
package com.ellero.client.module.netBody;

import com.google.gson.annotations.SerializedName;

public class NumPracticeUpLoadBody {


    /**
     * "cost":5,
     * "groupId":10,
     * "totalTime":5
     */

    @SerializedName("cost")
    public int cost;
    @SerializedName("groupId")
    public int groupId;
    @SerializedName("totalTime")
    public int totalTime;

    /**
     * groupId sits between cost and totalTime in the argument list. A call copied from the
     * two-argument body must insert it in the middle, not append it at the end.
     */
    public NumPracticeUpLoadBody(int cost, int groupId, int totalTime) {
        this.cost = cost;
        this.groupId = groupId;
        this.totalTime = totalTime;
    }

    public int getCost() {
        return cost;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}

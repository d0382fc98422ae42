/*
 * Calendar card response: the clock-in day count, a running day count and the month's clock-in
 * info as a string. The fields have getters only and read as 0 or null when absent.
 */
package com.ellero.client.module.clock;

public class CalCardBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int clockDays;
        private int runningDays;
        private String monthClockInfo;

        public int getClockDays() {
            return clockDays;
        }

        public int getRunningDays() {
            return runningDays;
        }

        public String getMonthClockInfo() {
            return monthClockInfo;
        }
    }
}

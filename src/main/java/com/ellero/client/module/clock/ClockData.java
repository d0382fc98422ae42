/*
 * Clock-in response: the day count, an image, a creation time as a long, a saying in two languages
 * and today's count. The fields have getters only, so they hold whatever the deserialiser filled
 * and are 0 or null when absent.
 */
package com.ellero.client.module.clock;

public class ClockData {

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
        private String clockImage;
        /**
         * A long, so large time values fit without overflow.
         */
        private long createTime;
        private String sayingChinese;
        private String sayingEnglish;
        private int todayCount;

        public int getClockDays() {
            return clockDays;
        }

        public String getClockImage() {
            return clockImage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSayingChinese() {
            return sayingChinese;
        }

        public String getSayingEnglish() {
            return sayingEnglish;
        }

        public int getTodayCount() {
            return todayCount;
        }
    }
}

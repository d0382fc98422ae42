/*
 * Holds one reply that nests three levels: data carries two counters, learnningNumer and
 * starNumber, and a list of numberOrYears sections; each section has a title and a list of groups,
 * each with a groupId and a groupName.
 */
package com.ellero.client.module.numreaction;

import java.util.List;

public class NumReactionIndexData {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The payload: two plain int counts, which read 0 when the reply leaves them out, and the list
     * of sections.
     */
    public static class DataBean {
        private int learnningNumer;
        private int starNumber;
        private List<NumberOrYearsBean> numberOrYears;

        public int getLearnningNumer() {
            return learnningNumer;
        }

        public int getStarNumber() {
            return starNumber;
        }

        public List<NumberOrYearsBean> getNumberOrYears() {
            return numberOrYears;
        }

        /**
         * A titled section that owns its own list of groups.
         */
        public static class NumberOrYearsBean {
            private String title;
            private List<NumberGroupsBean> numberGroups;

            public String getTitle() {
                return title;
            }

            public List<NumberGroupsBean> getNumberGroups() {
                return numberGroups;
            }

            /**
             * The only level with setters, so a group's id and name can be rewritten after the
             * reply is read.
             */
            public static class NumberGroupsBean {
                private int groupId;
                private String groupName;

                public int getGroupId() {
                    return groupId;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }
            }
        }
    }
}

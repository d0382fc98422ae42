/*
 * Holds parsed drawing data: a list of entries, each holding a list of graphics steps. Each step
 * has a type, a point x, y and the values cpx, cpy.
 */
package com.ellero.client.ui.test;

import java.util.List;

public class WordPathData {

    private List<DataBean> dataList;

    public List<DataBean> getDataList() {
        return dataList;
    }

    public static class DataBean {
        private List<GraphicsBean> graphics;

        public List<GraphicsBean> getGraphics() {
            return graphics;
        }

        /**
         * There are no setters or constructor, so the fields keep their defaults (null and 0.0)
         * unless code writes the private fields directly.
         */
        public static class GraphicsBean {
            private String type;
            private double x;
            private double y;
            private double cpx;
            private double cpy;

            public String getType() {
                return type;
            }

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }

            public double getCpx() {
                return cpx;
            }

            public double getCpy() {
                return cpy;
            }
        }
    }
}

/*
 * An immutable pair of a name and an int count, both set only by the constructor.
 */
package com.ellero.client.module.radio;

public class RadioListBean {

    private String name;
    private int num;

    public RadioListBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}

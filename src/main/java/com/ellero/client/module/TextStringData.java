/*
 * Immutable piece of text with a colour string and an int size, all set in the constructor and
 * exposed only through getters.
 */
package com.ellero.client.module;

public class TextStringData {

    private String text;
    private String color;
    private int size;

    public TextStringData(String text, String color, int size) {
        this.text = text;
        this.color = color;
        this.size = size;
    }

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }
}

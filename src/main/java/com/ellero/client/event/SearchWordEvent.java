/*
 * Carries one word string, set at construction and read through getWord.
 */
package com.ellero.client.event;

public class SearchWordEvent {

    public String word;

    public SearchWordEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}

/*
 * A search hit holding a word, its phonetic and its translation, which sorts by index and then by
 * len.
 */
package com.ellero.client.module.word;

public class SearchWordData implements Comparable<SearchWordData> {

    private String word;
    private String phonetic;
    private String translation;
    private int index;
    private int len;

    /**
     * Leaves index and len at 0, so such a hit sorts ahead of any hit with a positive index.
     */
    public SearchWordData(String word, String phonetic, String translation) {
        this.word = word;
        this.phonetic = phonetic;
        this.translation = translation;
    }

    public SearchWordData(String word, String phonetic, String translation, int index, int len) {
        this(word, phonetic, translation);
        this.index = index;
        this.len = len;
    }

    public String getTopic_word() {
        return word;
    }

    public String getTranslation() {
        return translation;
    }

    @Override
    public int compareTo(SearchWordData o) {
        // Orders by index ascending and, on a tie, by len: (index 0, len 5) comes before (0, 7),
        // which comes before (2, 3).
        return index != o.index ? Integer.compare(index, o.index) : Integer.compare(len, o.len);
    }
}

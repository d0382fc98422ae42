/*
 * Holds a title, a score kept as a string and an int state, all set once in the constructor; only
 * title and score are readable.
 */
package com.ellero.client.module.transcript;

public class TranscriptEditScoreData {

    private String title;
    private String score;
    private int state;

    public TranscriptEditScoreData(String title, String score, int state) {
        this.title = title;
        this.score = score;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }
}

/*
 * Carries a single playing flag, fixed at construction and read through getPlaying.
 */
package com.ellero.client.event;

public class HomePlayAnimEvent {

    public boolean playing;

    public HomePlayAnimEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean getPlaying() {
        return playing;
    }
}

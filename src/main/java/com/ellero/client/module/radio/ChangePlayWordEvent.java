/*
 * Event posted by MediaService.play each time a word starts, carrying the list position and that
 * entry's songId.
 */
package com.ellero.client.module.radio;

public class ChangePlayWordEvent {

    private int position;
    private int songId;

    public ChangePlayWordEvent(int position, int songId) {
        this.position = position;
        this.songId = songId;
    }

    public int getPosition() {
        return position;
    }

    public int getSongId() {
        return songId;
    }
}

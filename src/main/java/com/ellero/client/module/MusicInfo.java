/*
 * Parcelable word entry with an id, the word, an American phonetic, an audio address and a
 * translation, so it can travel in intents and bundles. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.ellero.client.module;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicInfo implements Parcelable {

    public int songId;
    public String word;
    public String phoneticAm;
    public String audioAm;
    public String trans;

    public MusicInfo(int songId, String word, String phoneticAm, String audioAm, String trans) {
        this.songId = songId;
        this.word = word;
        this.phoneticAm = phoneticAm;
        this.audioAm = audioAm;
        this.trans = trans;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int first, then word, phoneticAm, audioAm and trans; reading must
        // follow the same order.
        dest.writeInt(songId);
        dest.writeString(word);
        dest.writeString(phoneticAm);
        dest.writeString(audioAm);
        dest.writeString(trans);
    }

    public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four readString calls fill word,
            // phoneticAm, audioAm and trans in the order they were written.
            return new MusicInfo(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };
}

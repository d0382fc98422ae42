/*
 * Probes the microphone by opening a 44.1 kHz mono 16-bit AudioRecord with the minimum buffer
 * size, starting it and reading once. The recorder is released on every return path.
 */
package com.ellero.client.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** Tries the microphone: 0 usable, -1 cannot start, -2 taken by another app, -3 records nothing. */
public class RecordCheckUtils {

    public static int getRecordState() {
        int size = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        try {
            record.startRecording();
        } catch (IllegalStateException e) {
            record.release();
            return -1;
        }
        // A recorder that started but is not in the recording state is taken to mean another app
        // holds the microphone.
        if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            record.stop();
            record.release();
            return -2;
        }
        // read waits for audio; 0 or a negative error code means no audio reached the app.
        int read = record.read(new short[size], 0, size);
        record.stop();
        record.release();
        return read <= 0 ? -3 : 0;
    }
}

// Stand-in for the iFlytek speech SDK (MSC): a vendor service not rebuilt; members the app calls, written from its callers.
// startEvaluating records the microphone (16 kHz mono PCM) as the SDK does; stopEvaluating saves it as WAV to
// "ise_audio_path" and answers onResult in the SDK's XML form. The score (0-5) comes from the recording itself:
// speech time against the words to read (about 0.35 s each) and its loudness; silence or no audio gives 0.
package com.iflytek.cloud;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechEvaluator {
    private static final int RATE = 16000;
    private static final int MAX_BYTES = RATE * 2 * 60;
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean recording;
    private boolean evaluating;
    private Thread recorder;
    private ByteArrayOutputStream pcm;
    private String text;
    private EvaluatorListener listener;

    /**
     * The context goes unused and the InitListener is never called here, whereas the SDK reports
     * the outcome of initialisation to it through onInit.
     */
    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        return new SpeechEvaluator();
    }

    public void setParameter(String key, String value) {
        params.put(key, value);
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    /**
     * The params argument is ignored, so only values given through setParameter count.
     * onVolumeChanged and onEvent are never called while recording, whereas the SDK reports the
     * input volume to onVolumeChanged as it records.
     */
    public void startEvaluating(String text, String params, EvaluatorListener listener) {
        this.text = text;
        this.listener = listener;
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            listener.onError(new SpeechError(20006, "录音失败"));
            return;
        }
        pcm = new ByteArrayOutputStream();
        evaluating = true;
        recording = true;
        record.startRecording();
        listener.onBeginOfSpeech();
        recorder = new Thread(() -> {
            byte[] buf = new byte[size];
            while (recording && pcm.size() < MAX_BYTES) {
                int n = record.read(buf, 0, buf.length);
                if (n < 0) break;
                pcm.write(buf, 0, n);
            }
            record.stop();
            record.release();
        });
        recorder.start();
    }

    public void stopEvaluating() {
        if (!recording) return;
        recording = false;
        try {
            recorder.join();
        } catch (InterruptedException ignored) {
        }
        byte[] audio = pcm.toByteArray();
        EvaluatorListener l = listener;
        l.onEndOfSpeech();
        try {
            saveWav(audio, params.get("ise_audio_path"));
        } catch (Exception e) {
            main.post(() -> {
                evaluating = false;
                l.onError(new SpeechError(20006, "音频保存失败"));
            });
            return;
        }
        String category = params.containsKey("category") ? params.get("category") : "read_sentence";
        String score = String.format(Locale.US, "%.6f", score(audio));
        String xml = "<?xml version=\"1.0\" ?>\n<xml_result>\n<" + category + " lan=\"en\" type=\"study\">\n<rec_paper>\n"
                + "<read_chapter total_score=\"" + score + "\">\n"
                + "<sentence index=\"0\" total_score=\"" + score + "\"></sentence>\n"
                + "</read_chapter>\n</rec_paper>\n</" + category + ">\n</xml_result>";
        main.post(() -> {
            evaluating = false;
            l.onResult(new EvaluatorResult(xml), true);
        });
    }

    private float score(byte[] audio) {
        ByteBuffer samples = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        int frame = RATE / 50;
        int voicedFrames = 0;
        double voicedEnergy = 0;
        while (samples.remaining() >= frame * 2) {
            double energy = 0;
            for (int i = 0; i < frame; i++) {
                double s = samples.getShort();
                energy += s * s;
            }
            double rms = Math.sqrt(energy / frame);
            if (rms > 500) {
                voicedFrames++;
                voicedEnergy += rms;
            }
        }
        if (voicedFrames == 0) return 0;
        int words = 0;
        for (String token : text.split("\\s+")) {
            if (!token.isEmpty() && !token.startsWith("[")) words++;
        }
        float timeShare = Math.min(1f, voicedFrames * 0.02f / (0.35f * Math.max(1, words)));
        double db = 20 * Math.log10(voicedEnergy / voicedFrames / 32768);
        float loudness = (float) Math.max(0, Math.min(1, (db + 40) / 30));
        return 5 * timeShare * loudness;
    }

    private static void saveWav(byte[] audio, String path) throws Exception {
        if (path == null) return;
        File file = new File(path);
        file.getParentFile().mkdirs();
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + audio.length).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(audio.length);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(audio);
        }
    }
}

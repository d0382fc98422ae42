/*
 * Records microphone audio to AAC files through one static MediaRecorder shared by all callers.
 * Each start method creates the recorder if needed, resets it, sets source, format, encoder and
 * output file in that order, then prepares and starts it and stores the path in filePath.
 * stopRecord stops and releases the recorder and returns that path, so starts and stops must
 * alternate on this shared state.
 */
package com.ellero.client.utils;

import android.media.MediaRecorder;

import com.ellero.client.base.activity.BaseAudioActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 录音
 */

public class MyRecordUitl {
    public static MediaRecorder mRecorder;
    /**
     * Holds the path of the latest recording; every start method sets it and stopRecord returns
     * it.
     */
    public static String filePath;

    // 释放录音器
    public static void clearRecord() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public static MediaRecorder getMyRecorder() {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }
        return mRecorder;
    }


    /**
     * 获取录音文件名（aac格式）
     */
    public static String newFileName() {

        // The name is "rcd_", then year-month-day, an underscore, then hour, minute and second,
        // then ".aac"; hh is a 12-hour field.
        return FileUtils.customLocalStoragePath("record") +
                "rcd_" +
                new SimpleDateFormat("yyyy-MM-dd_hhmmss").format(new Date()) +
                ".aac";
    }

    // 开始录音
    public static void startRecord(BaseAudioActivity activity) {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        // reset lets a recorder from an earlier session be set up again, and the setters must keep
        // this order because MediaRecorder needs the output format set before the encoder.
        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        filePath = newFileName();
        mRecorder.setOutputFile(filePath);

        try {
            mRecorder.prepare();
        } catch (IOException e) {
            // A failed prepare is only shown as a toast, and the IllegalStateException from start
            // is printed, so the method returns normally either way.
            activity.showToast(e.getMessage());
        }

        try {
            mRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    // 停止录音
    public static String stopRecord() {

        // Returns an empty string when nothing was started or the recorder was already released.
        if (mRecorder == null) {
            return "";
        } else {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();

                // The failed recorder is released and replaced with a new one so that the release
                // below has a recorder to release.
                mRecorder.release();
                mRecorder = null;
                mRecorder = new MediaRecorder();


            }
            mRecorder.release();
            mRecorder = null;
            // The path is returned even after a failed stop.
            return filePath;
        }
    }

    public static void startAACRecord(String filePath) {

        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        MyRecordUitl.filePath = filePath;
        mRecorder.reset();

        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(filePath);

        // A recorder that cannot be prepared or started throws to the caller, which must not go on
        // as if it recorded.
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }

        mRecorder.start();

    }

    // maxDuration 为毫秒，0 表示不限制
    public static void startAACRecord(String filePath, int maxDuration) {
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
        }

        MyRecordUitl.filePath = filePath;
        mRecorder.reset();

        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // A value of 0 skips the limit; 60000, for example, stops recording after one minute, and
        // setMaxDuration must come after the output format and before prepare.
        if (maxDuration != 0)
            mRecorder.setMaxDuration(maxDuration);

        mRecorder.setOutputFile(filePath);

        // A recorder that cannot be prepared or started throws to the caller, which must not go on
        // as if it recorded.
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }

        mRecorder.start();

    }

}

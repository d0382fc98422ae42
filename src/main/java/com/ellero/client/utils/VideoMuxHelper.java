/*
 * Copies the compressed samples of one video track and one audio track into a new MP4 without
 * re-encoding. Two MediaExtractors each locate their first matching track. The muxer registers
 * both formats, and then all video samples are written, followed by all audio samples, through one
 * shared buffer. The muxer must have both tracks added before start and be stopped before release.
 */
package com.ellero.client.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoMuxHelper {
    /**
     * Muxes the first video track of videoSource and the first audio track of audioSource into an MP4 at target.
     * Only IOException is caught.
     */
    public static void combineVideo(String videoSource, String audioSource, String target) {

        try {
            MediaExtractor video = new MediaExtractor();
            video.setDataSource(videoSource);
            int videoTrackCount = video.getTrackCount();

            // Stays -1 if videoSource has no video track. selectTrack(-1) below then fails.
            int videoTrackIndex = -1;
            MediaFormat videoFormat = null;
            // Breaks at the first track whose MIME type begins with video/, so videoFormat is left
            // holding that track's format for addTrack.
            for (int i = 0; i < videoTrackCount; i++) {
                videoFormat = video.getTrackFormat(i);
                String mime = videoFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    videoTrackIndex = i;
                    break;
                }
            }
            //audio
            MediaExtractor audio = new MediaExtractor();
            audio.setDataSource(audioSource);

            int audioTrackCount = audio.getTrackCount();

            int audioTrackIndex = -1;
            MediaFormat audioFormat = null;
            // Same search on the audio file, keeping its first audio/ track and format.
            for (int i = 0; i < audioTrackCount; i++) {
                audioFormat = audio.getTrackFormat(i);
                String mime = audioFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/")) {
                    audioTrackIndex = i;
                    break;
                }
            }
            // After selection, readSampleData, getSampleTime and advance on each extractor work
            // only on the chosen track.
            video.selectTrack(videoTrackIndex);
            audio.selectTrack(audioTrackIndex);

            MediaCodec.BufferInfo videoBufferInfo = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();

            MediaMuxer muxer = new MediaMuxer(target,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Both tracks must be added before start(); the indices returned here, not the source
            // track indices, are passed to writeSampleData.
            int writeVideoTrackIndex = muxer.addTrack(videoFormat);
            int writeAudioTrackIndex = muxer.addTrack(audioFormat);
            muxer.start();

            // One 500 KB buffer serves every sample of both tracks; each sample is written before
            // the next read overwrites it.
            ByteBuffer byteBuffer = ByteBuffer.allocate(500 * 1024);

            while (true) {
                // readSampleData returns a negative size once the selected track has no more
                // samples, which ends the loop.
                int videoSize = video.readSampleData(byteBuffer, 0);
                if (videoSize < 0) {
                    break;
                }
                videoBufferInfo.size = videoSize;
                // Timestamps are taken from the source sample times.
                videoBufferInfo.presentationTimeUs = video.getSampleTime();
                videoBufferInfo.offset = 0;
                // The extractor's sample flags, such as the sync flag, are passed through so key
                // frames stay marked in the output.
                videoBufferInfo.flags = video.getSampleFlags();
                muxer.writeSampleData(writeVideoTrackIndex, byteBuffer,
                        videoBufferInfo);
                video.advance();
            }
            // Audio samples start only after the video track is exhausted, each written to the
            // audio track index.
            while (true) {
                int audioSize = audio.readSampleData(byteBuffer, 0);
                if (audioSize < 0) {
                    break;
                }

                audioBufferInfo.size = audioSize;
                // Audio uses its own source sample times.
                audioBufferInfo.presentationTimeUs = audio.getSampleTime();
                audioBufferInfo.offset = 0;
                audioBufferInfo.flags = audio.getSampleFlags();

                muxer.writeSampleData(writeAudioTrackIndex, byteBuffer,
                        audioBufferInfo);
                audio.advance();
            }

            // stop() finalizes the file and must come before release(); the extractors are
            // released after the muxer.
            muxer.stop();
            muxer.release();
            video.release();
            audio.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

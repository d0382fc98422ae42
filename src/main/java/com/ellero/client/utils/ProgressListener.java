/*
 * Receives bytes read so far, total length, and whether reading finished.
 */
package com.ellero.client.utils;

public interface ProgressListener {
    void onProgressChange(long currentByte,long contentLength,boolean done);
}

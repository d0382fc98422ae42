/*
 * Callbacks for one download: start, progress updates, then either a saved path or an error
 * message.
 */
package com.ellero.client.net;

public interface DownloadListener {
    void onStart();
    void onProgress(int progress);
    void onSuccess(String path);
    void onFailure(String errorInfo);
}

/*
 * Downloads a file by running a blocking Retrofit call on a new thread and copying the response
 * body to disk in 8 KB chunks. Results come back through a main-looper Handler. onStart runs
 * synchronously on the caller's thread before the thread starts. Every later callback (progress,
 * success, failure) is posted to the main thread, so listeners may touch views.
 */
package com.ellero.client.utils;

import android.os.Handler;
import android.os.Looper;

import com.client.ytkorean.library_base.net.ApiClient;
import com.ellero.client.net.DownloadListener;
import com.ellero.client.net.DownloadService;
import com.ellero.client.net.HttpUrl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class DownloadUtil {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Streams url into the file at path on a worker thread; the listener hears back on the main thread. */
    public static void download(String url, String path, DownloadListener listener) {
        listener.onStart();
        new Thread(() -> {
            try {
                Response<ResponseBody> response = ApiClient.getRetrofit(HttpUrl.BaseURL.url)
                        .create(DownloadService.class).downloadFile(url).execute();
                // A non-2xx response or an empty body reports the HTTP code and returns before any
                // file is opened.
                if (!response.isSuccessful() || response.body() == null) {
                    MAIN.post(() -> listener.onFailure("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long total = body.contentLength();
                File file = new File(path);
                file.getParentFile().mkdirs();
                // try-with-resources closes both streams even when a read or write throws; the
                // exception then reaches the outer catch and is reported as a failure.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int len;
                    int lastPercent = -1;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        // Progress is a whole percent: 3,000 of 12,000 bytes gives 25. An unknown
                        // length (contentLength -1) keeps it at 0.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only when the percent changes limits progress callbacks to about
                        // 101 per download instead of one per chunk.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            MAIN.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                MAIN.post(() -> listener.onSuccess(path));
            } catch (Exception e) {
                // Any exception, from the network or the disk, becomes onFailure with its message,
                // and that message may be null.
                MAIN.post(() -> listener.onFailure(e.getMessage()));
            }
        }).start();
    }
}

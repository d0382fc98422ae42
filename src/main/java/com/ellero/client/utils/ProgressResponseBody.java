/*
 * Wraps an OkHttp response so that reading its body reports download progress. contentLength and
 * contentType delegate to the wrapped response's body. source returns a buffered source in which
 * each read adds the bytes returned to a running count. It then calls progressListener with that
 * count, contentLength(), and whether end of stream was reached.
 */
package com.ellero.client.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    public final Response response;
    public ProgressListener progressListener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(Response response, ProgressListener progressListener)
    {
        this.progressListener = progressListener;
        this.response = response;
    }

    @Override
    public long contentLength() {
        return response.body().contentLength();
    }

    @Override
    public MediaType contentType() {
        return response.body().contentType();
    }

    @Override
    public BufferedSource source() {
        //包装完成的BufferedSource
        return Okio.buffer(new ForwardingSource(response.body().source()) {
            long bytesReaded;
            {
                bytesReaded = 0;
            }
            //读取，回调进度接口
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
                long readed = super.read(sink, byteCount);
                // The end-of-stream result of -1 adds nothing, so the final report keeps the full
                // byte count with done set to true.
                bytesReaded += readed == -1? 0:readed;
                //回调，如果contentLength()不知道长度，会返回-1
                progressListener.onProgressChange(bytesReaded,contentLength(),readed == -1);
                return readed;
            }
        });
    }
}

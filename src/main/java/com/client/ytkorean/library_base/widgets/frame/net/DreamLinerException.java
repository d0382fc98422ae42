package com.client.ytkorean.library_base.widgets.frame.net;

import java.io.IOException;

/**
 * A request failure with the code and message to show for it.
 */
public class DreamLinerException extends IOException {
    private final int errorCode;
    private final String errorMessage;

    public DreamLinerException(int errorCode, String errorMessage) {
        // The message also goes to IOException, so getMessage and getErrorMessage agree. Being an
        // IOException, it can be thrown from an OkHttp interceptor.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

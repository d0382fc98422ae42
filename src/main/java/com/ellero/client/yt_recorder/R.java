package com.ellero.client.yt_recorder;

/**
 * Convenience definition for referencing the API resources
 *
 */
public final class R {
    /**
     * Not instantiable.
     */
    private R() {
    }
}

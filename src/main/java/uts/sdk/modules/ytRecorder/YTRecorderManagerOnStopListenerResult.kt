/*
 * Payload for onStop listeners: duration, file size and temp file path, all non-null.
 */
package uts.sdk.modules.ytRecorder

interface YTRecorderManagerOnStopListenerResult {
    var duration: Number;
    var fileSize: Number;
    var tempFilePath: String;
}

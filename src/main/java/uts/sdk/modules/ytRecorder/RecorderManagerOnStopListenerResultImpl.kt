/*
 * Stop result: duration in milliseconds, file size in bytes, and the file path.
 */
package uts.sdk.modules.ytRecorder

open class RecorderManagerOnStopListenerResultImpl(override var duration: Number, override var fileSize: Number, override var tempFilePath: String) : YTRecorderManagerOnStopListenerResult {
}

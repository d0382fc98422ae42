/*
 * Contract for a recorder: start and stop or cancel a recording, and add or remove listeners for
 * the start, stop, cancel, error and per-frame events.
 */
package uts.sdk.modules.ytRecorder

interface YTRecorderManager {
    fun cancel(): Unit;
    fun offCancel(listener: (result:GeneralCallbackResult) -> Unit): Unit;
    fun offError(listener: (result:GeneralCallbackResult) -> Unit): Unit;
    fun offFrameRecorded(listener: (result:YTRecorderManagerOnFrameRecordedListenerResult) -> Unit): Unit;
    fun offStart(listener: (result: YTRecorderManagerOnStartListenerResult) -> Unit): Unit;
    fun offStop(listener: (result: YTRecorderManagerOnStopListenerResult) -> Unit): Unit;
    fun onCancel(listener: (result: GeneralCallbackResult) -> Unit): Unit;
    fun onError(listener: (result: GeneralCallbackResult) -> Unit): Unit;
    fun onFrameRecorded(listener: (result: YTRecorderManagerOnFrameRecordedListenerResult) -> Unit): Unit;
    fun onStart(listener: (result: YTRecorderManagerOnStartListenerResult) -> Unit): Unit;
    fun onStop(listener: (result: YTRecorderManagerOnStopListenerResult) -> Unit): Unit;
    /**
     * options may be omitted and then defaults to null. An implementation decides which option
     * values it accepts.
     */
    fun start(options: YTRecorderManagerStartOption? = null): Unit;
    fun stop(): Unit;
}

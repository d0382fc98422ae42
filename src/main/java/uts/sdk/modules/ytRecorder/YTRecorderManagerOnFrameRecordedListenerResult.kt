/*
 * Carries one recorded frame to onFrameRecorded listeners: the buffer itself and its Base64 text
 * are always present, and there is an optional ints string and a last-frame flag.
 */
package uts.sdk.modules.ytRecorder

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class YTRecorderManagerOnFrameRecordedListenerResult : UTSObject {
    var frameBuffer: Any? = null;
    var intsString: String? = null;
    /**
     * Has no default, so every construction must supply the Base64 text.
     */
    @JsonNotNull
    var frameBufferBase64: String;
    @JsonNotNull
    var isLastFrame: Boolean = false;
    constructor(frameBuffer: Any? = null, intsString: String? = null, frameBufferBase64: String, isLastFrame: Boolean = false) : super() {
        this.frameBuffer = frameBuffer;
        this.intsString = intsString;
        this.frameBufferBase64 = frameBufferBase64;
        this.isLastFrame = isLastFrame;
    }
}

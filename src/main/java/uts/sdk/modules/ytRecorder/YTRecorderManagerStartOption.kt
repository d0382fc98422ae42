/*
 * Recording settings passed to YTRecorderManager.start; startByJs builds one from the script-side
 * options object.
 */
package uts.sdk.modules.ytRecorder

import io.dcloud.uts.UTSObject

open class YTRecorderManagerStartOption : UTSObject {
    var duration: Number? = null;
    var encodeBitRate: Number? = null;
    var numberOfChannels: Number? = null;
    var sampleRate: Number? = null;
    /**
     * Every field is nullable and defaults to null, so any subset may be given.
     */
    constructor(duration: Number? = null, encodeBitRate: Number? = null, numberOfChannels: Number? = null, sampleRate: Number? = null) : super() {
        this.duration = duration;
        this.encodeBitRate = encodeBitRate;
        this.numberOfChannels = numberOfChannels;
        this.sampleRate = sampleRate;
    }
}

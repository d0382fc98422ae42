/*
 * Holds optional recording start settings as a UTS JSON object, each field staying null until set.
 */
package uts.sdk.modules.ytRecorder

import io.dcloud.uts.UTSJSONObject

open class YTRecorderManagerStartOptionJSONObject : UTSJSONObject() {
    open var duration: Number? = null

    open var encodeBitRate: Number? = null

    open var numberOfChannels: Number? = null

    open var sampleRate: Number? = null
}

/*
 * Plain holder that stores the given message as errMsg.
 */
package uts.sdk.modules.ytRecorder

open class GeneralCallbackResultImpl(override var errMsg: String) : GeneralCallbackResult {
}

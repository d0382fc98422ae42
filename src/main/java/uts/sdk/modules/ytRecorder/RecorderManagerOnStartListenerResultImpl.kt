/*
 * Start result that carries no fields.
 */
package uts.sdk.modules.ytRecorder

open class RecorderManagerOnStartListenerResultImpl : YTRecorderManagerOnStartListenerResult {
}

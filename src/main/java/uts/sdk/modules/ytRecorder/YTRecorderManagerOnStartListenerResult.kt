/*
 * Payload type for onStart listeners; it declares no members to read.
 */
package uts.sdk.modules.ytRecorder

interface YTRecorderManagerOnStartListenerResult {
}

/*
 * Result type that carries only an error or status message.
 */
package uts.sdk.modules.ytRecorder

interface GeneralCallbackResult {
    var errMsg : String;
 }

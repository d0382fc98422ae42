/*
 * Module entry points that share one recorder manager instance.
 */
package uts.sdk.modules.ytRecorder

import android.media.AudioFormat
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSBridge
import io.dcloud.uts.utsArrayOf

/**
 * The only sample rates that start accepts from its options.
 */
val SAMPLE_RATES : UTSArray<Number> = utsArrayOf(8000, 11025, 12000, 16000, 22050, 24000, 32000, 44100, 48000);

val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

val androidRecorderManager = AndroidRecorderManager();

fun getRecorderManager(): YTRecorderManager {
	return androidRecorderManager;
}

fun getRecorderManagerByJs(): Int {
	// Registers a proxy around the shared manager and returns the integer that UTSBridge gives
	// back.
	return UTSBridge.registerJavaScriptClassInstance(YTRecorderManagerByJsProxy(getRecorderManager()));
}

/*
 * Records microphone audio on Android into an AAC file while streaming raw 16-bit PCM frames as
 * Base64 to listeners. start sets up a MediaRecorder that writes the file and an AudioRecord that
 * feeds a background thread, then calls the start listeners. stop and cancel clear isRecording,
 * which ends that thread, then release both recorders and call the stop or cancel listeners.
 * Listeners for five events sit in per-event arrays. Errors in start, stop, cancel and frame
 * reading are passed to the error listeners with a message instead of being thrown.
 */
package uts.sdk.modules.ytRecorder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Base64
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import java.io.File

/**
 * Handles one session at a time: isRecording makes a repeated start, or a stop or cancel with
 * nothing running, return at once.
 */
open class AndroidRecorderManager : YTRecorderManager {

	/**
	 * The frame thread reads this as its loop condition, so setting it false ends that thread
	 * after its current read and sleep.
	 */
	private var isRecording = false;
	private var mediaRecorder: MediaRecorder? = null;
	private var audioRecord: AudioRecord? = null;
	private var tempFilePath = "";
	private var outputFile: File? = null;
	private var startTime: Long = 0;
	private var onStartCallbacks : UTSArray<(YTRecorderManagerOnStartListenerResult) -> Unit> = UTSArray(); 
	private var onStopCallbacks : UTSArray<(YTRecorderManagerOnStopListenerResult) -> Unit> = UTSArray();
	private var onErrorCallbacks : UTSArray<(GeneralCallbackResult) -> Unit> = UTSArray();
	private var onCancelCallbacks : UTSArray<(GeneralCallbackResult) -> Unit> = UTSArray();
	private var onFrameRecordedCallbacks : UTSArray<(YTRecorderManagerOnFrameRecordedListenerResult) -> Unit> = UTSArray();
	/**
	 * Defaults for start; an accepted option overwrites them, so it also applies to every later
	 * start that passes no valid value.
	 */
	private var sampleRate = 16000;
	private var numberOfChannels = 1;
	private var encodeBitRate = 64000;
	private var AUDIO_SAMPLE_RATE = 16000;
	private var AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
	private var AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
	/**
	 * Starts as the minimum buffer for 16 kHz mono 16-bit; start recomputes it for the chosen rate
	 * and channel layout.
	 */
	private var frameBufferSize = android.media.AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
	private var AUDIO_INPUT = MediaRecorder.AudioSource.MIC;

	/**
	 * Wraps the message in one result object and passes that same object to each registered error
	 * listener.
	 */
	private fun handleError(message: String) {
		val errorResult = GeneralCallbackResultImpl(message);
		for (fn in onErrorCallbacks) fn(errorResult);
	}

	/**
	 * Each call has its own try, so a failure in one still lets the others run. Both fields are
	 * nulled either way.
	 */
	private fun releaseRecorders() {
		try { mediaRecorder?.release(); } catch (e: Throwable) {}
		mediaRecorder = null;
		try { audioRecord?.stop(); } catch (e: Throwable) {}
		try { audioRecord?.release(); } catch (e: Throwable) {}
		audioRecord = null;
	}

	/**
	 * Frame listeners are called on this background thread, not on the thread that called start.
	 */
	private fun startFrameRecordingThread() {
		Thread {
			val buffer = ByteArray(frameBufferSize);
			while (isRecording && (audioRecord != null)) {
				try {
					val bytesRead = audioRecord?.read(buffer, 0, frameBufferSize)
					// Only positive reads are sent. Without frame listeners the data is still read
					// but then dropped, and isLastFrame is false on every frame.
					if (bytesRead != null && bytesRead > 0 && bytesRead != AudioRecord.ERROR_INVALID_OPERATION && onFrameRecordedCallbacks.length > 0) {
						val base64Data = Base64.encodeToString(buffer, 0, bytesRead, Base64.NO_WRAP)
						for (fn in onFrameRecordedCallbacks) fn(YTRecorderManagerOnFrameRecordedListenerResult(frameBufferBase64 = base64Data, isLastFrame = false));
					}
					// After each read the loop pauses about 10 ms before reading again.
					Thread.sleep(10)
				} catch (e: Throwable) {
					handleError("音频流处理错误: ${e.message}")
				}
			}
		}.start()
	}
	
	override fun cancel(): Unit {
		if (!isRecording) return;
		try {
			// Cleared first so the frame thread leaves its loop while the recorders are torn down.
			isRecording = false;
			if (mediaRecorder != null) {
				// If stop fails, the error is ignored so release still runs.
				try { mediaRecorder?.stop(); } catch (e: Throwable) {}
				mediaRecorder?.release();
				mediaRecorder = null;
			}
			if (audioRecord != null) {
				audioRecord?.stop();
				audioRecord?.release();
				audioRecord = null;
			}
			// The file is deleted, so a cancelled recording leaves no output behind.
			if (outputFile != null && outputFile?.exists() != null && outputFile!!.exists()) {
				outputFile?.delete();
			}
			val result = GeneralCallbackResultImpl(errMsg = "用户取消录音");
			for (fn in onCancelCallbacks) fn(result);
		} catch ( e: Throwable ) {
			handleError("取消录音失败: ${e.message}");
		}
	}
	
	/**
	 * The listener argument is not used: this removes every cancel listener, and each off method
	 * here works the same way.
	 */
	override fun offCancel(listener: (result: GeneralCallbackResult) -> Unit): Unit {
		onCancelCallbacks = UTSArray();
	}
	
	override fun offError(listener: (result: GeneralCallbackResult) -> Unit): Unit {
		onErrorCallbacks = UTSArray();
	}
	
	override fun offFrameRecorded(listener: (result: YTRecorderManagerOnFrameRecordedListenerResult) -> Unit): Unit {
		onFrameRecordedCallbacks = UTSArray();
	} 
	
	override fun offStart(listener: (result: YTRecorderManagerOnStartListenerResult) -> Unit): Unit {
		onStartCallbacks = UTSArray();
	}
	
	override fun offStop(listener: (result: YTRecorderManagerOnStopListenerResult) -> Unit): Unit {
		onStopCallbacks = UTSArray();
	}
	
	/**
	 * Adds to the end of the array with no duplicate check, so a listener added twice runs twice.
	 */
	override fun onCancel(listener: (result: GeneralCallbackResult) -> Unit): Unit {
		onCancelCallbacks.push(listener);
	}
	
	override fun onError(listener: (result: GeneralCallbackResult) -> Unit): Unit {
		onErrorCallbacks.push(listener);
	}
	
	override fun onFrameRecorded(listener: (result: YTRecorderManagerOnFrameRecordedListenerResult) -> Unit): Unit {
		onFrameRecordedCallbacks.push(listener);
	} 
	
	override fun onStart(listener: (result: YTRecorderManagerOnStartListenerResult) -> Unit): Unit {
		onStartCallbacks.push(listener);
	}
	
	override fun onStop(listener: (result: YTRecorderManagerOnStopListenerResult) -> Unit): Unit {
		onStopCallbacks.push(listener);
	}
	
	override fun start(options: YTRecorderManagerStartOption?): Unit {
		if (isRecording) return;
		try {
			val sampleRateOpt = options?.sampleRate;
			val numberOfChannelsOpt = options?.numberOfChannels;
			val encodeBitRateOpt = options?.encodeBitRate;
			// The rate is taken only if it is in SAMPLE_RATES: 44100 is accepted, while 44000
			// keeps the earlier value.
			if (sampleRateOpt != null && sampleRateOpt > 0 && SAMPLE_RATES.includes(sampleRateOpt)) {
				sampleRate = sampleRateOpt.toInt();
			}
			if (numberOfChannelsOpt != null && numberOfChannelsOpt > 0) {
				numberOfChannels = numberOfChannelsOpt.toInt();
			}
			if (encodeBitRateOpt != null && encodeBitRateOpt > 0) {
				encodeBitRate = encodeBitRateOpt.toInt();
			}
			val ctx = UTSAndroid.getAppContext()
			val tempDir = ctx!!.cacheDir
			// The file name is fixed and any existing file is deleted first, so each recording
			// replaces the previous one.
			outputFile = File(ctx.getExternalFilesDir(null), "recording.aac");
			val outputFilePath = outputFile?.getAbsolutePath()
			if (outputFilePath != null) {
				tempFilePath = outputFilePath;
			}
			if (outputFile?.exists() !== null && outputFile!!.exists()) {
				outputFile?.delete();
			}
			mediaRecorder = MediaRecorder();
			mediaRecorder?.setAudioSource(AUDIO_INPUT);
			mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
			mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			mediaRecorder?.setAudioSamplingRate(sampleRate);
			mediaRecorder?.setAudioEncodingBitRate(encodeBitRate);
			mediaRecorder?.setAudioChannels(numberOfChannels);
			mediaRecorder?.setOutputFile(tempFilePath);
			
			mediaRecorder?.prepare();
			
			// Only 2 selects stereo. Any other count, such as 3, gives mono capture here, while
			// MediaRecorder still receives the count as passed.
			var audioChannel = if(numberOfChannels == 2) {
				AudioFormat.CHANNEL_IN_STEREO
			} else {
				AUDIO_CHANNEL
			}
			
			// 计算缓冲区大小
			frameBufferSize = io.dcloud.uts.Math.max(
				android.media.AudioRecord.getMinBufferSize(sampleRate, audioChannel, AUDIO_FORMAT),
				2048
			).toInt();
			// The buffer is the larger of the platform minimum and 2048 bytes, so a minimum of
			// 1280 becomes 2048.
			audioRecord = AudioRecord(AUDIO_INPUT, sampleRate, audioChannel, AUDIO_FORMAT, frameBufferSize);
			
			mediaRecorder?.start();
			
			audioRecord?.startRecording();
			
			// This must be set before the thread starts, or its loop would end at once.
			isRecording = true;
			startTime = System.currentTimeMillis();
			startFrameRecordingThread();
			
			val result = RecorderManagerOnStartListenerResultImpl();
			for (fn in onStartCallbacks) fn(result);
			
		} catch ( e: Throwable ) {
			// Recorders are released only if the failure came before isRecording was set. If a
			// start listener throws, recording goes on.
			if (!isRecording) releaseRecorders();
			handleError("录音启动失败: ${e.message}");
		}
	}
	
	override fun stop(): Unit {
		if (!isRecording) return;
		try {
			isRecording = false;

			if (mediaRecorder != null) {
				mediaRecorder?.stop();
				mediaRecorder?.release();
				mediaRecorder = null;
			}
			if (audioRecord != null) {
				audioRecord?.stop();
				audioRecord?.release();
				audioRecord = null;
			}
			// The duration is in milliseconds since start, and the file size is the file's length
			// in bytes, or 0 when there is no file.
			val duration = System.currentTimeMillis() - startTime;
			val fileSize = if (outputFile != null) outputFile!!.length() else 0L;
			val result = RecorderManagerOnStopListenerResultImpl(duration, fileSize.toLong(), tempFilePath);
			for (fn in onStopCallbacks) fn(result);
		} catch ( e: Throwable ) {
			// Releases whatever stop left behind, then reports the failure.
			releaseRecorders();
			handleError("录音停止失败: ${e.message}");
		}
	}
}

/*
 * Exposes a YTRecorderManager to script code: each method forwards a JS call to the wrapped
 * instance, adapting UTSCallback listeners into Kotlin functions and the start options object into
 * YTRecorderManagerStartOption. A listener's adapted function is stored on the callback itself, so
 * the on and off methods for one event hand the manager the same function object.
 */
package uts.sdk.modules.ytRecorder

import io.dcloud.uts.UTSCallback

open class YTRecorderManagerByJsProxy {
    /**
     * The wrapped manager, set once in the constructor; every ByJs method delegates to it and
     * holds no state of its own.
     */
    var __instance: YTRecorderManager;

    constructor(ins: YTRecorderManager) {
        __instance = ins
    }

    @Suppress("unused")
    open fun cancelByJs(): Unit {
        this.__instance.cancel();
    }

    /**
     * When listener.fnJS is null, a function that calls listener.invoke is created and saved into
     * fnJS before being passed on. When fnJS is already set, that saved function is reused. This
     * way offCancelByJs gives the manager the very object an earlier onCancelByJs registered for
     * the same callback, rather than a fresh wrapper.
     */
    open fun offCancelByJs(listener: UTSCallback): Unit {
        this.__instance.offCancel((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(res: GeneralCallbackResult){
                listener.invoke(res)
            }
            listener.fnJS
        }) as (res: GeneralCallbackResult) -> Unit);
    }

    open fun offErrorByJs(listener: UTSCallback): Unit {
        this.__instance.offError((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: GeneralCallbackResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: GeneralCallbackResult) -> Unit);
    }

    open fun offFrameRecordedByJs(listener: UTSCallback): Unit {
        this.__instance.offFrameRecorded((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnFrameRecordedListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnFrameRecordedListenerResult) -> Unit);
    }

    open fun offStartByJs(listener: UTSCallback): Unit {
        this.__instance.offStart((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnStartListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnStartListenerResult) -> Unit);
    }

    open fun offStopByJs(listener: UTSCallback): Unit {
        this.__instance.offStop((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnStopListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnStopListenerResult) -> Unit);
    }

    /**
     * Registering here fills listener.fnJS if it is empty. The matching off call must receive the
     * same UTSCallback to reach the same stored function.
     */
    open fun onCancelByJs(listener: UTSCallback): Unit {
        this.__instance.onCancel((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(res: GeneralCallbackResult){
                listener.invoke(res)
            }
            listener.fnJS
        }) as (res: GeneralCallbackResult) -> Unit);
    }

    open fun onErrorByJs(listener: UTSCallback): Unit {
        this.__instance.onError((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: GeneralCallbackResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: GeneralCallbackResult) -> Unit);
    }

    open fun onFrameRecordedByJs(listener: UTSCallback): Unit {
        this.__instance.onFrameRecorded((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnFrameRecordedListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnFrameRecordedListenerResult) -> Unit);
    }

    open fun onStartByJs(listener: UTSCallback): Unit {
        this.__instance.onStart((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnStartListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnStartListenerResult) -> Unit);
    }

    open fun onStopByJs(listener: UTSCallback): Unit {
        this.__instance.onStop((if (listener.fnJS != null) listener.fnJS else {
            listener.fnJS = fun(result: YTRecorderManagerOnStopListenerResult){
                listener.invoke(result)
            }
            listener.fnJS
        }) as (result: YTRecorderManagerOnStopListenerResult) -> Unit);
    }

    @Suppress("unused")
    open fun startByJs(options: YTRecorderManagerStartOptionJSONObject?): Unit {
        // The JSON options are copied field by field into a new YTRecorderManagerStartOption, with
        // fields left unset staying null. Null options pass through to start as null instead of an
        // empty option object.
        this.__instance.start(if (options != null) YTRecorderManagerStartOption(options.duration, options.encodeBitRate, options.numberOfChannels, options.sampleRate) else null);
    }

    @Suppress("unused")
    open fun stopByJs(): Unit {
        this.__instance.stop();
    }

}

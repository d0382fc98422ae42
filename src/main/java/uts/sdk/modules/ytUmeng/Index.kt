/*
 * Exposes two native calls to script. One reads the device UTDID through the app context, logs it
 * and returns it. The other chooses a Umeng app key and message secret by the running uni-app ID
 * and initializes the Umeng SDK with them. Each ByJs function only forwards to its plain
 * counterpart.
 */
package uts.sdk.modules.ytUmeng

import android.content.Context

import com.umeng.commonsdk.UMConfigure
import com.ut.device.UTDevice

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

fun getUTDID(): String {
	// The ID is read with the application context and returned unchanged after logging.
	val __ytUmengUTDID__ = UTDevice.getUtdid(UTSAndroid.getAppContext())
	console.log("UTDID:" + __ytUmengUTDID__);
	return __ytUmengUTDID__
}

fun getUTDIDByJs(): String {
	return getUTDID()
}

fun initUMSdk() {
	console.log("initUMSdk")
	val context = UTSAndroid.getAppContext()
	val PTE_APPID = "YOUR_UNI_APP_ID_1" //PTE单词APPID
	// These defaults stand when the app ID matches no branch below, so init always receives a key
	// and a secret.
	var um_app_key = "YOUR_UMENG_APP_KEY_1" //PTE单词友盟-常规版

	// 友盟密钥
	var um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_1" //PTE单词友盟密钥
	// Branches are tried in order against the current app ID. The first match overrides both key
	// and secret, and the rest are skipped.
	if (UTSAndroid.getAppId() == PTE_APPID) {
		//PTE单词
		console.log("PTE单词")
		um_app_key = "YOUR_UMENG_APP_KEY_1"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_1"
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_2") {
		//雅思单词-老版本
		console.log("雅思单词")
		um_app_key = "YOUR_UMENG_APP_KEY_2"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_2" //密钥
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_3") {
		//PTE单词老版本
		console.log("PTE")
		um_app_key = "YOUR_UMENG_APP_KEY_3"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_3"
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_4") { //雅思单词收费版本
		console.log("雅思")
		um_app_key = "YOUR_UMENG_APP_KEY_4"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_4"
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_5") { //韩语单词
		console.log("韩语")
		um_app_key = "YOUR_UMENG_APP_KEY_5"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_5"
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_6") { //日语
		console.log("日语")
		um_app_key = "YOUR_UMENG_APP_KEY_6"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_6"
	} else if (UTSAndroid.getAppId() == "YOUR_UNI_APP_ID_7") { //日语单词
		console.log("日语单词")
		um_app_key = "YOUR_UMENG_APP_KEY_7"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_7"
	} else if (UTSAndroid.getAppId() == "__UNI__") { // 韩语
		console.log("韩语单词")
		um_app_key = "YOUR_UMENG_APP_KEY_8"
		um_Message_secret = "YOUR_UMENG_MESSAGE_SECRET_8"
	}
	//初始化友盟
	UMConfigure.init(context, um_app_key, "", UMConfigure.DEVICE_TYPE_PHONE, um_Message_secret)
}
fun initUMSdkByJs() {
	initUMSdk()
}

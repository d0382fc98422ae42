/*
 * Helpers called from the script side, each wrapped one-to-one by a ByJs function: they check
 * runtime permissions and the SDK level, and show or dismiss a permission explanation dialog.
 * showPermissionAlert stores its runnable in globalUiRunnable so that dismissPermissionDialog can
 * reach the dialog later.
 */
package uts.sdk.modules.ytAlert

import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.resolveUTSValueIterator

// 当前显示的权限弹窗，用于之后销毁
var globalUiRunnable: PermissionDialogUIRunnable? = null

// 销毁权限弹窗
fun dismissPermissionDialog() {
	if (globalUiRunnable != null) {
		globalUiRunnable?.dismissPermissionDialog()
		// Clearing the reference makes a repeat dismiss do nothing until the next
		// showPermissionAlert.
		globalUiRunnable = null
	}
}

fun dismissPermissionDialogByJs() {
	dismissPermissionDialog()
}

// 获取当前 Android SDK 版本号
fun getAndroidSDKVersion(): Number {
	return Build.VERSION.SDK_INT
}

fun getAndroidSDKVersionByJs(): Number {
	return getAndroidSDKVersion()
}

fun isPermissionGranted(permissions: UTSArray<String>): Boolean {
	val app = UTSAndroid.getAppContext()
	for (permission in resolveUTSValueIterator(permissions)) {
		// One denied permission is enough to return false, and an empty array returns true.
		if (ContextCompat.checkSelfPermission(app!!, permission) == PackageManager.PERMISSION_DENIED) {
			return false
		}
	}
	return true
}

fun isPermissionGrantedByJs(permissions: UTSArray<String>): Boolean {
	return isPermissionGranted(permissions)
}

fun isTiramisuVersion(): Boolean {
	// TIRAMISU is API level 33.
	return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun isTiramisuVersionByJs(): Boolean {
	return isTiramisuVersion()
}

fun showPermissionAlert(permissionList: UTSArray<String>) {
	// The runnable is stored before it is posted, so a later dismiss finds the dialog once run has
	// created it on the UI thread.
	globalUiRunnable = PermissionDialogUIRunnable(permissionList)
	val ui = UTSAndroid.getUniActivity()!!
	ui.runOnUiThread(globalUiRunnable!!)
}

fun showPermissionAlertByJs(permissionList: UTSArray<String>) {
	showPermissionAlert(permissionList)
}

/*
 * Builds and shows an AlertDialog that explains why the listed Android permissions are needed,
 * with a button that leads to the app's settings. run builds the message with
 * changeToPermissionTextForDialog, which adds the permission labels from changeToPermissionText.
 * It keeps the dialog in a field so that dismissPermissionDialog can close it. Since run creates
 * views, it is posted through runOnUiThread.
 */
package uts.sdk.modules.ytAlert

import android.app.AlertDialog
import android.view.Gravity

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

open class PermissionDialogUIRunnable(var permissionList: UTSArray<String>) : Runnable {
	var dialog: AlertDialog? = null
	init {
		console.log(permissionList)
	}
	// 权限文字转译
	private fun changeToPermissionText(permissions: UTSArray<String>?): String {
		// A null or empty list gives an empty string.
		if (permissions != null && permissions.length > 0) {
			val permissionResult = StringBuilder()
			for (item in permissions) {
				when (item) {
					"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> {
						// The contains check adds the calendar label only once, even when both the
						// read and write calendar permissions are listed.
						if (permissionResult.toString().contains("日历权限、") == false) {
							permissionResult.append("日历权限、")
						}
					}
					"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" -> {
						if (permissionResult.toString().contains("存储权限、") == false) {
							permissionResult.append("存储权限、")
						}
					}
					"android.permission.CAMERA" -> {
						// The camera, record-audio and other labels have no contains check, so
						// each one is added once per item.
						permissionResult.append("相机权限、")
					}
					"android.permission.RECORD_AUDIO" -> {
						permissionResult.append("录音权限、")
					}
					else -> {
						permissionResult.append("对应权限、")
					}
				}
			}
			var result = ""
			if (permissionResult.length > 0) {
				// Drops the trailing separator, so "A、B、" becomes "A、B".
				result = permissionResult.substring(0, permissionResult.length - 1)
			}
			return result
		}
		return ""
	}


	// 权限描述文字转译
	private fun changeToPermissionTextForDialog(permissions: UTSArray<String>): String {
		val permissionResult = StringBuilder()
		permissionResult.append("当您使用APP时，会在")
		// Each permission adds feature names. The contains checks keep a feature shared by several
		// permissions, such as word practice from storage and from record audio, from repeating.
		// Permissions that match no case add nothing here.
		for (item in permissions) {
			when (item) {
				"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> {
					if (permissionResult.toString().contains("学习提醒、") == false) {
						permissionResult.append("学习提醒、")
					}
				}
				"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" -> {
					if (permissionResult.toString().contains("单词练习、查询单词(含本地词库)、") == false) {
						permissionResult.append("单词练习、查询单词(含本地词库)、")
					}
					if (permissionResult.toString().contains("打开相册、上传文件、") == false) {
						permissionResult.append("打开相册、上传文件、")
					}
					if (permissionResult.toString().contains("资料编辑、") == false) {
						permissionResult.append("资料编辑、")
					}
					if (permissionResult.toString().contains("更新APP、") == false) {
						permissionResult.append("更新APP、")
					}
				}
				"android.permission.CAMERA" -> {
					if (permissionResult.toString().contains("资料编辑、") == false) {
						permissionResult.append("资料编辑、")
					}
				}
				"android.permission.RECORD_AUDIO" -> {
					if (permissionResult.toString().contains("单词练习、查询单词(含本地词库)、") == false) {
						permissionResult.append("单词练习、查询单词(含本地词库)、")
					}
				}
			}
		}
		// If no feature was added, the text ends with the fixed prefix and nothing is cut.
		if (permissionResult.toString().endsWith("、")) {
			permissionResult.replace(0, permissionResult.length, permissionResult.substring(0, permissionResult.length - 1))
		}
		// The message is the prefix, then the features, then a "when accessing" phrase, then the
		// permission labels, then a closing sentence saying that the other functions still work.
		val authorization = permissionResult.append("时访问").append(changeToPermissionText(permissions)).append("。不授权上述权限，不影响APP其他功能使用。").toString()
		return authorization
	}

	// 销毁权限弹窗
	fun dismissPermissionDialog() {
		if (dialog != null) {
			dialog?.dismiss()
			dialog = null
		}
	}

	override fun run() {
		// The positive listener gets the same permission labels for its toast. The negative button
		// has no listener and only closes the dialog.
		dialog = AlertDialog.Builder(UTSAndroid.getUniActivity())
			.setTitle("权限使用说明")
			.setMessage(changeToPermissionTextForDialog(permissionList))
			.setIcon(android.R.drawable.ic_dialog_info) // 图标 
			.setPositiveButton("去设置", PermissionDialogListener(changeToPermissionText(permissionList)))
			.setNegativeButton("取消", null)
			.show();
		if (dialog != null) {
			val dialogWindow = dialog?.getWindow()
			console.log("dialogWindow")
			if (dialogWindow != null) {
				console.log("p")
				val lp = dialogWindow!!.getAttributes() // 获取对话框当前的参数值 
				// The window attributes are changed after show(), so the dialog that is already
				// showing moves to the top of the screen.
				lp.gravity = Gravity.TOP // 弹窗显示在顶部
				dialogWindow!!.setAttributes(lp)
			}
		}
	}
}

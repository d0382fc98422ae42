/*
 * Click handler for the dialog's positive button: it shows a long toast naming the missing
 * permissions, then opens the system settings page for this app.
 */
package uts.sdk.modules.ytAlert

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import io.dcloud.uts.UTSAndroid

open class PermissionDialogListener(var permissionStr: String) : DialogInterface.OnClickListener {

	private fun toSelfSetting() {
		val context = UTSAndroid.getAppContext()!!
		val mIntent = Intent()
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
		// The package: URI built from the app context's package name picks this app's details page
		// in settings.
		mIntent.setData(Uri.fromParts("package", context.getPackageName(), null))
		val ui = UTSAndroid.getUniActivity()!!
		ui.startActivity(mIntent)
	}

	override fun onClick(_dialog: DialogInterface, _arg1: Int) {
		if (permissionStr != null) {
			Toast.makeText(
				UTSAndroid.getUniActivity(),
				"有部分必要权限没有允许，请打开“设置”允许" + permissionStr + "。谢谢！",
				Toast.LENGTH_LONG
			).show()
		}
		toSelfSetting()
	}
}

package app.core.ext.permission

import app.core.ext.StringDecoder
import tools.common.permission.PermissionHelper

import com.velvadex.common.CommonApp
import com.velvadex.common.R

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 打开应用设置.
 */
fun openAppSettings(activity: Activity) {
    Toast.makeText(activity.applicationContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null))
    activity.startActivityForResult(intent, 1122)
}

/**
 * Request permissions.
 */
fun Activity.requestPermissions(onDenied: () -> Unit = {},
                                onGranted: () -> Unit) {
    PermissionHelper.requestPermissions(arrayListOf(
        getString(R.string.permission_desc_write_external_storage),
        getString(R.string.permission_desc_location),
    ), arrayListOf(), CommonApp.instance.createApiProvider().getAppKey(), CommonApp.instance.createApiProvider().getAppSecret())
    PermissionHelper.checkPermissions(this, true, { openAppSettings(this) }) { _, all ->
        if (all) {
            onGranted.invoke()
        } else {
            onDenied.invoke()
        }

    }
}

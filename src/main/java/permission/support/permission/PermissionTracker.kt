package permission.support.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velvadex.common.CommonApp
import com.velvadex.common.R

/**
 * Holds the runtime permissions a caller waits for, asks the system for the missing ones and
 * hands the answer back to the caller's callbacks (once).
 */
object PermissionTracker {

    private var permissions: List<String> = emptyList()
    private var onDenied: () -> Unit = {}
    private var onGranted: ((Collection<String>, Boolean) -> Unit)? = null

    fun await(permissions: List<String>, onDenied: () -> Unit, onGranted: (Collection<String>, Boolean) -> Unit) {
        this.permissions = permissions
        this.onDenied = onDenied
        this.onGranted = onGranted
    }

    /** Asks for the missing permissions; the answer comes to [activity]'s onRequestPermissionsResult. */
    fun startPermissionTracker(activity: Activity, requestCode: Int) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            // Nothing to ask: answer at once, as the system would, with everything granted.
            activity.onRequestPermissionsResult(
                requestCode, permissions.toTypedArray(), IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
            )
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        }
    }

    /** Hands the system's answer to the waiting callbacks: the granted permissions and whether all are. */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val callback = onGranted ?: return
        onGranted = null
        val granted = this.permissions.filter { permission ->
            val i = permissions.indexOf(permission)
            (i >= 0 && grantResults[i] == PackageManager.PERMISSION_GRANTED) ||
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }
        val all = granted.size == this.permissions.size
        if (!all) {
            onDenied()
        }
        callback(granted, all)
    }

    fun showTipDialog() {
        Toast.makeText(CommonApp.instance, R.string.permission_tip, Toast.LENGTH_LONG).show()
    }
}

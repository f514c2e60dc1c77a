package tools.common.permission

import android.app.Activity
import com.velvadex.common.CommonApp
import com.velvadex.lib_permission.PermissionActivity
import permission.support.permission.PermissionTracker

/**
 * Set up a request with [requestPermissions], then run it with [checkPermissions]: while the
 * policy is not agreed the consent screen asks for it and then for the runtime permissions;
 * once agreed, the permissions held are reported at once.
 */
object PermissionHelper {

    const val REQUEST_CODE = 2457

    private var descriptions: List<String> = emptyList()
    private var permissions: List<String> = emptyList()

    fun requestPermissions(descs: List<String>, permissions: List<String>, appKey: String, appSecret: String) {
        this.descriptions = descs
        this.permissions = permissions
    }

    fun checkPermissions(
        activity: Activity,
        simpleStyle: Boolean,
        onDenied: () -> Unit,
        onGranted: (granted: Collection<String>, all: Boolean) -> Unit
    ) {
        PermissionTracker.await(permissions, onDenied, onGranted)
        if (!CommonApp.instance.isPolicyAccepted()) {
            val provider = CommonApp.instance.createApiProvider()
            PermissionActivity.start(
                activity, simpleStyle, ArrayList(descriptions),
                provider.userAgreementUrl(), provider.privacyUrl(), true
            )
        } else {
            PermissionTracker.onRequestPermissionsResult(activity, REQUEST_CODE, emptyArray(), IntArray(0))
        }
    }
}

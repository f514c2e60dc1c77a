/*
 * Shows a splash screen that plays a logo animation, asks PermissionHelper for permissions and
 * runs the app's SDK setup on the first run only. Each time the screen resumes, it restarts a
 * progress bar of about three seconds. After a short wait it also asks AdManager to show a splash
 * ad in the ad container. Pausing cancels both jobs. When the bar finishes, the main screen opens
 * only if the ad container is not visible, so a shown ad keeps the user here.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.anythink.sdk.AdManager
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivitySplashBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import tools.common.permission.PermissionHelper
import app.core.storage.core.AppPrefs
import app.core.ext.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity: BaseActivity<ActivitySplashBinding, BaseViewModel>(R.layout.activity_splash) {
    var progressJob: Job? = null
    var adJob: Job? = null
    val grantedPermissions: MutableList<String> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        binding.ivLogo.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.ivLogo.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val permissions = arrayOf<String>()
        PermissionHelper.requestPermissions(
            listOf(getString(R.string.permission_desc_write_external_storage)),
            permissions.asList(),
            CommonApp.instance.createApiProvider().getAppKey(),
            CommonApp.instance.createApiProvider().getAppSecret()
        )
        // The last lambda receives the granted permissions and appends them to the list, which is
        // never cleared, so repeated callbacks can add duplicates.
        PermissionHelper.checkPermissions(this, false, {
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }) { permissions, all ->
            this.grantedPermissions.addAll(permissions)
            // SDKs are initialised once; the stored flag marks that it has been done
            if (!AppPrefs.store().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                CommonApp.instance.initSdks()
                AppPrefs.store().putBoolean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        progressJob?.cancel()
        adJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first stops a second resume from running two loops that both move the bar and
        // could both start the main screen.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            var i = 0
            // 100 steps of 30 ms take about 3 seconds, with the bar going from 1 to 100.
            while (i < 100) {
                binding.barSplash.progress = (i + 1)
                delay(30)
                i++
            }
            // Go on to the main screen only when no splash ad is being shown
            if (binding.adContainer.visibility != View.VISIBLE) {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        CommonApp.instance.getMainActivityClass()
                    )
                )
                finish()
            }
        }
        adJob?.cancel()
        adJob = lifecycleScope.launch {
            // If the screen pauses during this 300 ms wait, the ad request is never made.
            delay(300)
            AdManager.splash(
                this@SplashActivity,
                CommonApp.instance.createApiProvider().getSplashAdId(),
                binding.adContainer,
                SplashAdListener(this@SplashActivity)
            )
        }
    }
}

package com.velvadex.common.ui

import android.content.Intent
import com.anythink.sdk.SplashListener
import com.velvadex.common.CommonApp

/** When the splash ad is over, or there is none, opens the main screen and closes the splash. */
class SplashAdListener(private val activity: SplashActivity) : SplashListener {

    override fun onAdDismissed() = openMain()

    override fun onNoAd() = openMain()

    private fun openMain() {
        activity.startActivity(Intent(activity, CommonApp.instance.getMainActivityClass()))
        activity.finish()
    }
}

package com.velvadex.common.ui

import android.content.Intent
import com.anythink.sdk.SplashListener
import com.velvadex.common.CommonApp

/** When there is no splash ad, opens the main screen and closes the splash. */
class SplashAdListener(private val activity: SplashActivity) : SplashListener {

    override fun onNoAd() {
        activity.startActivity(Intent(activity, CommonApp.instance.getMainActivityClass()))
        activity.finish()
    }
}

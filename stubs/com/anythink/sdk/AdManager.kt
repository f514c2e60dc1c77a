// Plain stand-in for the ad SDK wrapper com.anythink.sdk.AdManager, which no registry serves.
// No ad is ever loaded or shown: each call is logged and recorded in `requests`, and a splash
// request tells its listener at once that there is no ad, so the splash goes on.
package com.anythink.sdk

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import com.anythink.nativead.api.ATNativeAdView

/** Told that there is no splash ad. */
interface SplashListener {
    fun onNoAd()
}

object AdManager {
    private const val TAG = "AdManager"

    /** What the app asked for, in order, as "call:placementId" ("init:appKey" for [init]). */
    val requests: MutableList<String> = mutableListOf()

    private fun record(call: String, id: String) {
        Log.i(TAG, "$call($id): stand-in, no ad")
        requests.add("$call:$id")
    }

    fun init(context: Context, appKey: String, appSecret: String) = record("init", appKey)

    fun loadInsert(activity: Activity, placementId: String) = record("loadInsert", placementId)

    fun loadReward(activity: Activity, placementId: String) = record("loadReward", placementId)

    fun loadNativeAd(activity: Activity, placementId: String) = record("loadNativeAd", placementId)

    fun showInsert(activity: Activity, placementId: String) = record("showInsert", placementId)

    fun showReward(activity: Activity, placementId: String) = record("showReward", placementId)

    fun showNativeAd(activity: Activity, placementId: String, adView: ATNativeAdView) =
        record("showNativeAd", placementId)

    fun splash(activity: Activity, placementId: String, container: FrameLayout, listener: SplashListener) {
        record("splash", placementId)
        listener.onNoAd()
    }
}

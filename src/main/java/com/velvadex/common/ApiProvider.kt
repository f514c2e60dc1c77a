/*
 * Every method returns the same fixed string on each call; CommonApp.initSdks reads the key and
 * secret, and the two page URLs point into the APK's assets folder.
 */
package com.velvadex.common

/** Ad placement ids, SDK credentials (placeholders for the ad stand-in) and the pages the app ships. */
class ApiProvider {
    fun insertId(): String = "placement_insert"
    fun rewardId(): String = "placement_reward"
    fun nativeId(): String = "placement_native"
    fun getSplashAdId(): String = "placement_splash"
    fun getAppKey(): String = "app_key"
    fun getAppSecret(): String = "app_secret"
    fun privacyUrl(): String = "file:///android_asset/privacy.html"
    fun userAgreementUrl(): String = "file:///android_asset/agreement.html"
}

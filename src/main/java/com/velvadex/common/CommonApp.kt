/*
 * Application class that stores itself in instance during onCreate. Other code reaches resources,
 * preferences and services through that instance, and reading it before onCreate throws
 * UninitializedPropertyAccessException. initSdks runs only when it is called, not from onCreate.
 */
package com.velvadex.common

import android.app.Activity
import android.app.Application
import com.anythink.sdk.AdManager
import com.velvadex.common.ui.MainActivity

class CommonApp : Application() {

    companion object {
        lateinit var instance: CommonApp
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    fun createApiProvider(): ApiProvider = ApiProvider()

    /**
     * A null versionName is returned as empty text.
     */
    fun versionName(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /** The agreement PermissionActivity stores when the user agrees. */
    fun isPolicyAccepted(): Boolean = getSharedPreferences("permission", MODE_PRIVATE).getBoolean("isAgree", false)

    fun initSdks() {
        val provider = createApiProvider()
        AdManager.init(this, provider.getAppKey(), provider.getAppSecret())
    }

    fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java
}

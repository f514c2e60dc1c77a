package com.velvadex.common

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView
import app.core.ext.permission.requestPermissions
import app.core.storage.core.AppPrefs
import com.anythink.sdk.AdManager
import com.velvadex.common.ui.MainActivity
import com.velvadex.common.ui.SplashActivity
import com.velvadex.common.ui.UninstallShortcutActivity
import com.velvadex.lib_base.common.CommonWebActivity
import com.velvadex.lib_permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import tools.common.permission.PermissionHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    private val app get() = CommonApp.instance

    @Before
    fun clearAdRequests() = AdManager.requests.clear()

    private fun launch(): ActivityController<SplashActivity> = Robolectric.buildActivity(
        SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private fun consent(intent: Intent = next()): PermissionActivity {
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun freshInstall_consentThenAgree_initsSdksOnce_opensMainWithSevenTabs() {
        val splash = launch()
        val screen = consent()
        splash.pause()
        assertEquals(1, screen.findViewById<ListView>(R.id.lib_permission_dialog_listview).adapter.count)
        screen.click(R.id.lib_permission_dialog_agree_button)
        assertTrue(app.isPolicyAccepted())
        assertTrue(screen.isFinishing)
        assertEquals(listOf("init:app_key"), AdManager.requests)
        assertTrue(AppPrefs.store().getBoolean("", false))

        splash.resume()
        idle(400)
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(splash.get().isFinishing)
        val tabs = Robolectric.buildActivity(MainActivity::class.java, main).setup().get().binding.tabLayout
        assertEquals(
            listOf("Clean", "Wi-Fi", "Toolkit", "Weather", "Tools", "Font", "Mine"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val icons = (0 until tabs.tabCount).map { shadowOf(tabs.getTabAt(it)!!.icon).createdFromResId }
        assertEquals(R.drawable.ic_tab_clean_on, icons[0])
        assertEquals(R.drawable.ic_tab_mine_off, icons[6])
        tabs.getTabAt(3)!!.select()
        assertEquals(R.drawable.ic_tab_weather_on, shadowOf(tabs.getTabAt(3)!!.icon).createdFromResId)
        assertEquals(R.drawable.ic_tab_clean_off, shadowOf(tabs.getTabAt(0)!!.icon).createdFromResId)
    }

    @Test
    fun agreedPolicy_skipsConsent_andSdksAreInitialisedOnlyOnce() {
        app.getSharedPreferences("permission", Activity.MODE_PRIVATE).edit().putBoolean("isAgree", true).commit()
        repeat(2) {
            launch()
            idle(400)
            assertEquals(MainActivity::class.java.name, next().component!!.className)
        }
        assertEquals(1, AdManager.requests.count { it.startsWith("init:") })
        assertEquals(2, AdManager.requests.count { it == "splash:placement_splash" })
    }

    @Test
    fun disagree_showsTip_andSendsTaskBackWithoutAgreeing() {
        launch()
        val screen = consent()
        screen.click(R.id.lib_permission_dialog_disagree_button)
        assertEquals(app.getString(R.string.permission_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(app.isPolicyAccepted())
        assertEquals(listOf<String>(), AdManager.requests.filter { it.startsWith("init:") })
    }

    @Test
    fun simpleStyle_closeButtonShowsTipAndCloses() {
        var granted = false
        Robolectric.buildActivity(Activity::class.java).setup().get().requestPermissions { granted = true }
        val screen = consent()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.lib_permission_close).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.lib_permission_dialog_agree_text).visibility)
        screen.click(R.id.lib_permission_close)
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.permission_tip), ShadowToast.getTextOfLatestToast())
        assertFalse(granted)
    }

    @Test
    fun consentLinks_openTheShippedAgreementAndPrivacyPages() {
        launch()
        val text = consent().findViewById<TextView>(R.id.lib_permission_dialog_agree_text)
        val spans = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java)
        spans.forEach { it.onClick(text) }
        val loaded = spans.map {
            val web = Robolectric.buildActivity(CommonWebActivity::class.java, next()).setup().get()
            shadowOf(web.webView).lastLoadedUrl
        }
        assertEquals(setOf("file:///android_asset/agreement.html", "file:///android_asset/privacy.html"), loaded.toSet())
        assertTrue(app.assets.list("")!!.toList().containsAll(listOf("agreement.html", "privacy.html")))
    }

    @Test
    fun deniedRuntimePermission_reportsDenied_thenConsentCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PermissionHelper.requestPermissions(listOf("Location"), listOf(ACCESS_FINE_LOCATION), "k", "s")
        var denied = 0
        var result: Pair<Collection<String>, Boolean>? = null
        PermissionHelper.checkPermissions(host, false, { denied++ }) { g, all -> result = g to all }
        val screen = consent()
        screen.click(R.id.lib_permission_dialog_agree_button)
        assertEquals(listOf(ACCESS_FINE_LOCATION), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(screen.isFinishing)
        screen.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_DENIED))
        assertEquals(1, denied)
        assertEquals(emptyList<String>() to false, result)
        assertTrue(screen.isFinishing)

        // Once agreed, a granted permission is reported at once, without the consent screen.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        PermissionHelper.checkPermissions(host, false, { denied++ }) { g, all -> result = g to all }
        assertEquals(listOf(ACCESS_FINE_LOCATION) to true, result)
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().action)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun uninstallShortcut_opensIntentForThisPackage_andClosesOnTouch() {
        val screen = Robolectric.buildActivity(UninstallShortcutActivity::class.java).setup().get()
        val intent = next()
        assertEquals(app.packageName, intent.data!!.schemeSpecificPart)
        assertNotEquals(0, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertNotEquals(0, screen.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        assertFalse(screen.isFinishing)
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(screen.isFinishing)
    }
}

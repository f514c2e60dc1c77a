/*
 * Follows the home-screen widget to the pop-up it leads to and checks the pop-up's three outcomes.
 * A widget tap starts MainService, which starts PopAnimateActivity in a new task and stops itself.
 * popUp replays that start after storing the agreement flag, so each test begins at the pop-up. Ad
 * calls are checked through AdManager.requests, which is cleared once the pop-up is shown so that
 * only the taps count.
 */
package com.velvadex.common

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import com.anythink.sdk.AdManager
import com.velvadex.common.service.MainService
import com.velvadex.common.ui.PopAnimateActivity
import com.velvadex.common.ui.SplashActivity
import com.velvadex.common.view.MyAppWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetPopUpTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun widgetTapStartsMainService_whichOpensThePopUpAndStops() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget inflates the given layout for the provider, and tapping the view inside it
        // fires the intent the provider bound to it.
        val id = widgets.createWidget(MyAppWidgetProvider::class.java, R.layout.notification_transparent_layout)
        widgets.getViewFor(id).findViewById<View>(R.id.ll_widget_id).performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(MainService::class.java.name, start.component!!.className)

        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
        val service = Robolectric.buildService(MainService::class.java, start).create().startCommand(0, 1).get()
        val pop = shadowOf(app).nextStartedActivity
        assertEquals(PopAnimateActivity::class.java.name, pop.component!!.className)
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(pop.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun cancelClosesWithoutAd() {
        val pop = popUp(agreed = true)
        pop.binding.cancelButton.performClick()
        assertTrue(pop.isFinishing)
        // Cancel shows no ad: no recorded request starts with "show".
        assertTrue(AdManager.requests.none { it.startsWith("show") })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun okWithPolicyAgreedRequestsAnAdAndCloses() {
        val pop = popUp(agreed = true)
        pop.binding.dialogCard.performClick()
        // The last request must show either an insert or a reward ad; the test accepts both kinds.
        assertTrue(AdManager.requests.last().let { it.startsWith("showInsert:") || it.startsWith("showReward:") })
        assertTrue(pop.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun okWithoutPolicyOpensTheSplash() {
        val pop = popUp(agreed = false)
        pop.binding.dialogCard.performClick()
        // Without the agreement, ok opens the splash screen rather than requesting an ad.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(pop.isFinishing)
    }

    /** The pop-up as MainService opens it (its type is hidden: the first branch runs). */
    private fun popUp(agreed: Boolean): PopAnimateActivity {
        // commit() writes synchronously, so the service reads the flag right away.
        app.getSharedPreferences("permission", Activity.MODE_PRIVATE).edit().putBoolean("isAgree", agreed).commit()
        Robolectric.buildService(MainService::class.java).create().startCommand(0, 1)
        val pop = Robolectric.buildActivity(PopAnimateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The tip text confirms which branch the pop-up took before any tap.
        assertEquals(app.getString(R.string.text_hot_cooling), pop.binding.tipsText.text.toString())
        AdManager.requests.clear()
        return pop
    }
}

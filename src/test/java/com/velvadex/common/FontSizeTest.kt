/*
 * Opens the font-size screen and the font tab of the main screen the way a user reaches them and
 * checks the float they store in the system settings. Each test reads the stored value back
 * through scale(). The value defaults to 1 when nothing was written, so a value still at 1 after a
 * tap shows that the write was refused. Started intents are read, in order, from the application's
 * shadow and replayed into buildActivity, so each screen gets the same extras the app gave it.
 */
package com.velvadex.common

import android.app.AppOpsManager
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import com.velvadex.common.fragment.BarFragment
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.ui.FontSizeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The font-scale key is hidden: the code reads and writes the system setting named "". */
@RunWith(RobolectricTestRunner::class)
class FontSizeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default of 1f means a scale that was never written reads as 100%, which is what the
     * first title assertion relies on.
     */
    private fun scale() = Settings.System.getFloat(app.contentResolver, "", 1f)

    @Test
    fun fontSizeScreenShowsTheScale_andEachButtonWritesItsScale() {
        // Tab 4 holds the tools fragment, whose font row starts the font-size screen.
        openTab<MagnifierFragment>(4).binding.fontLl.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(FontSizeActivity::class.java, intent).setup().get()
        assertEquals("100%", screen.binding.titleText.text.toString())
        assertEquals(app.getString(R.string.mine_font_standard), screen.findViewById<TextView>(R.id.tv_title0).text.toString())
        // Each button writes its own scale, and the title shows it as a whole percent: 1.6f times
        // 100 gives 160, so the title reads 160%.
        for ((id, expected) in listOf(R.id.bt_use1 to 1.6f, R.id.bt_use2 to 1.4f, R.id.bt_use3 to 1.2f, R.id.bt_use4 to 1.0f)) {
            screen.findViewById<android.view.View>(id).performClick()
            assertEquals(expected, scale())
            assertEquals("${(expected * 100).toInt()}%", screen.binding.titleText.text.toString())
        }
    }

    @Test
    fun fontTabSeekBarStartsAtTheScaleAndWritesProgressPlusOneHundredPercent() {
        // A stored 1.3 puts the bar at 30. The progress is the percent above 100, so 1.3 times 100
        // minus 100 gives 30.
        Settings.System.putFloat(app.contentResolver, "", 1.3f)
        val bar = openTab<BarFragment>(5).binding.sbSize
        assertEquals(30, bar.progress)
        bar.progress = 40
        // The write is tied to the stop-tracking callback, which a progress change from code does
        // not fire, so the test calls it by hand. Progress 40 becomes (40 + 100) / 100 = 1.4.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(1.4f, scale())
    }

    @Test
    fun fontTabSeekBarAndFontSizeButtonsWithoutWriteSettingsAskForItAndWriteNothing() {
        // Marking the write-settings app op as errored makes the app treat the permission as not
        // granted, so every write below must be refused.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        val bar = openTab<BarFragment>(5).binding.sbSize
        bar.progress = 40
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(1f, scale())
        // the settings action and the URI prefix are hidden (""): the request is Intent("") on the bare package name
        val ask = shadowOf(app).nextStartedActivity
        assertEquals("", ask.action)
        assertEquals(app.packageName, ask.dataString)

        // Built without an intent, the font-size screen still checks the permission on each
        // button, and the button starts the same request on the package name.
        val screen = Robolectric.buildActivity(FontSizeActivity::class.java).setup().get()
        screen.findViewById<android.view.View>(R.id.bt_use1).performClick()
        assertEquals(1f, scale())
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity.dataString)
    }
}

/*
 * Holds the shared helpers that open a tab of the main screen and read the latest toast, and tests
 * the rows of the tab at index 6: feedback, the two provider pages and the version label. Every
 * row is checked by the intent it starts or the toast it shows, read from Robolectric's shadows
 * right after the click.
 */
package com.velvadex.common

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.core.storage.core.AppPrefs
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.fragment.MineFragment
import com.velvadex.common.ui.FeedActivity
import com.velvadex.common.ui.MainActivity
import com.velvadex.lib_base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the main screen, taps the tab at [index] and returns that tab's fragment. */
internal inline fun <reified F : Fragment> openTab(index: Int): F {
    // setup() takes the activity to resumed, so the tab layout exists before a tab is selected.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    (main.binding as ActivityMainBinding).tabLayout.getTabAt(index)!!.select()
    // Selecting a tab can post the fragment transaction. Idling the main looper runs it, so the
    // fragment is in the manager before it is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    // single() fails the test if the tab yields no fragment of type F or more than one.
    return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/**
 * Returns null when no toast has been shown in this test.
 */
internal fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun feedbackRowOpensFeedback_emptyTextStays_textThanksAndCloses() {
        val mine = openTab<MineFragment>(6)
        mine.binding.llFeed.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedActivity::class.java.name, intent.component!!.className)
        val feed = Robolectric.buildActivity(FeedActivity::class.java, intent).setup().get()
        // With the text box empty, the first tap only toasts and leaves the screen open. The
        // second tap, after text is set, thanks the user and finishes the screen.
        feed.binding.commitButton.performClick()
        assertEquals(app.getString(R.string.text_enter_feedback), lastToast())
        assertFalse(feed.isFinishing)
        feed.findViewById<EditText>(R.id.et_content).setText("Works well")
        feed.binding.commitButton.performClick()
        assertEquals(app.getString(R.string.text_feedback_succ), lastToast())
        assertTrue(feed.isFinishing)
    }

    @Test
    fun privacyAndAgreementRowsOpenTheProviderPages() {
        val mine = openTab<MineFragment>(6)
        // The expected URLs come from the app's own provider, so the test follows whatever the
        // provider returns. Each page address travels under the "url" extra.
        val provider = CommonApp.instance.createApiProvider()
        for ((row, url) in listOf(mine.binding.llPrivacy to provider.privacyUrl(), mine.binding.llService to provider.userAgreementUrl())) {
            row.performClick()
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(CommonWebActivity::class.java.name, intent.component!!.className)
            assertEquals(url, intent.getStringExtra("url"))
        }
    }

    @Test
    fun versionLabel_switchOffSaysLatest_switchOnStoresFlagFromTheEleventhTap() {
        val mine = openTab<MineFragment>(6)
        val version = mine.binding.tvVersion
        assertEquals(CommonApp.instance.versionName(), version.text.toString())
        version.performClick()
        // With the switch off, a tap only toasts that the version is current.
        assertEquals(app.getString(R.string.text_latest_version), lastToast())

        mine.binding.recommendSwitch.isChecked = true
        // With the switch on, ten taps leave the flag unset, and the eleventh tap sets it.
        repeat(10) { version.performClick() }
        // the flag's key is hidden: the stand-in decoder gives "" for it
        assertFalse(AppPrefs.store().getBoolean("", false))
        version.performClick()
        assertTrue(AppPrefs.store().getBoolean("", false))
        assertEquals("", lastToast())
    }
}

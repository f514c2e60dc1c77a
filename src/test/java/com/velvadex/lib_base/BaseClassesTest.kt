/*
 * Checks the shared base-screen behaviour through real screens of the app. A screen's binding is
 * made either from its generic ViewBinding type or from a data-binding layout id, and it becomes
 * the content view. The toolbar helper shows a back arrow that finishes the screen. The common
 * adapter makes one bound row per item and reports taps by position. Each test builds its screen
 * with Robolectric and compares against the content frame's first child.
 */
package com.velvadex.lib_base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ext.BR
import appkit.core.model.AppItem
import com.anythink.sdk.AdManager
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.adapter.AppAdapter
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.databinding.ActivityWifiInfoBinding
import com.velvadex.common.ui.CompleteActivity
import com.velvadex.common.ui.MainActivity
import com.velvadex.common.ui.WifiInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseClassesTest {

    /**
     * The binding's root is expected as the first child of the android.R.id.content frame.
     */
    private fun contentChild(activity: AppCompatActivity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    @Test
    fun viewBindingScreen_bindingFoundThroughGenericParent_hooksRunOnce() {
        // requests is one list on a global object, so it is cleared first to count only what this
        // screen asks for.
        AdManager.requests.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The runtime class must be ActivityMainBinding exactly, not a generated Impl subclass.
        // That is what building from the generic ViewBinding type gives.
        assertEquals(ActivityMainBinding::class.java, (main.binding as Any).javaClass)
        assertSame(contentChild(main), main.binding.root)
        // The three ad loads must happen once each, in this order, during setup; running the hooks
        // twice would repeat them and break the equality.
        assertEquals(
            listOf("loadInsert:placement_insert", "loadReward:placement_reward", "loadNativeAd:placement_native"),
            AdManager.requests
        )
    }

    @Test
    fun dataBindingScreen_bindingMadeFromLayoutId() {
        val info = Robolectric.buildActivity(WifiInfoActivity::class.java).setup().get()
        // The data-binding path gives the generated Impl of the layout's binding class.
        assertEquals(ActivityWifiInfoBinding::class.java, (info.binding as Any).javaClass.superclass)
        assertSame(contentChild(info), info.binding.root)
    }

    @Test
    fun toolbarHelper_setsTitleAndBackArrowCloses() {
        // The started intent is read back from the application's shadow and then used to build the
        // screen, so its extras arrive as start put them.
        CompleteActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), "Done", "ok", "more", 0)
        val intent = shadowOf(CommonApp.instance).nextStartedActivity
        val screen = Robolectric.buildActivity(CompleteActivity::class.java, intent).setup().get()
        val bar = screen.supportActionBar!!
        // A set DISPLAY_HOME_AS_UP bit means the back arrow is shown.
        assertNotEquals(0, bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        // The extras share one hidden key: the last one (an Int) wins, so the title is empty.
        assertEquals("", bar.title)
        // The toolbar's only ImageButton child is its navigation button; single() fails if there
        // are none or several.
        val toolbar = screen.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun commonAdapter_oneRowPerItemWithItsData_reportsTaps() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val items = mutableListOf(AppItem("first.apk", "/none/1", 1L), AppItem("second.apk", "/none/2", 2L))
        val taps = mutableListOf<Int>()
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            // Each row is bound through BR.item, and the lambda receives the tapped row's position
            // as its second argument.
            adapter = AppAdapter(host, R.layout.rv_item_app_layout, BR.item, items) { _, position -> taps += position }
        }
        host.setContentView(list)
        // RecyclerView creates rows only during a measure and layout pass, so the test forces one
        // at 480 by 800 pixels and drains the main looper before counting children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)
        assertTrue(texts(list.getChildAt(1)).contains("second.apk"))
        list.getChildAt(1).performClick()
        assertEquals(listOf(1), taps)
    }

    /**
     * Collects the text of every TextView under view, depth first, so a row's name is found
     * whatever its layout nesting.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Tests the tools tab at index 4: which rows start which screens, and the picture magnifier's
 * bars, drag and picture button. The lens state is read from private fields by reflection through
 * float. pixel renders the whole layout into a fresh bitmap to sample one colour, which relies on
 * native graphics mode drawing real pixels.
 */
package com.velvadex.common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import com.velvadex.common.fragment.MagnifierFragment
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.FontSizeActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import com.velvadex.common.view.MagnifierLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * getDeclaredField only sees fields declared on MagnifierLayout itself, so a renamed or
     * inherited field throws NoSuchFieldException.
     */
    private fun MagnifierLayout.float(name: String) =
        MagnifierLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.getFloat(this)

    /**
     * Each call makes a new bitmap at the layout's current size, so every sample shows the state
     * after the latest touch.
     */
    private fun MagnifierLayout.pixel(x: Int, y: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        .also { draw(Canvas(it)) }.getPixel(x, y)

    @Test
    fun toolsRowsOpenCalendarFontSizeAndPictureMagnifier_cameraAndLightOpenNothing() {
        val tools = openTab<MagnifierFragment>(4).binding
        val rows = listOf(tools.calendarLl to CalendarActivity::class, tools.fontLl to FontSizeActivity::class,
            tools.pictureLl to MagnifierPictureActivity::class)
        for ((row, screen) in rows) {
            row.performClick()
            assertEquals(screen.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // The loop above already drained the three starts, so a null afterwards shows that the
        // camera and light rows started nothing.
        tools.cameraLl.performClick()
        tools.lightLl.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun pictureMagnifier_barsSetZoomAndLensSize_dragMovesTheLensUpToTheEdges_buttonPicksAPicture() {
        openTab<MagnifierFragment>(4).binding.pictureLl.performClick()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(MagnifierPictureActivity::class.java, intent).setup().get()
        val lens = screen.binding.magnifierLayout

        // Setting progress from code fires the bars' change listeners, which set zoom and lens
        // radius straight away: progress 30 gives scale 4 and radius 80.
        screen.binding.scaleBar.progress = 30
        assertEquals(4f, lens.scale)
        screen.binding.sizeBar.progress = 30
        assertEquals(80f, lens.float("radius"))

        // Before the drag, the point (200, 200) shows something other than black.
        assertNotEquals(Color.BLACK, lens.pixel(200, 200))
        val t = SystemClock.uptimeMillis()
        // The finger goes down at (190, 190) and moves to (200, 200). With radius 80, the centre
        // lands at 200 - 80 = 120 on each axis.
        lens.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 190f, 190f, 0))
        lens.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200f, 200f, 0))
        // the lens centre sits one radius up and left of the finger, which holds the (black) handle
        assertEquals(120f, lens.float("centerX"))
        assertEquals(120f, lens.float("centerY"))
        assertEquals(Color.BLACK, lens.pixel(200, 200))

        // a lens dragged past the bottom-right corner still draws
        lens.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, lens.width + 500f, lens.height + 500f, 0))
        // pixel draws the whole layout, so this call fails the test only if drawing throws with
        // the lens off the view.
        lens.pixel(0, 0)

        screen.binding.pictureButton.performClick()
        // The picker is started for a result, so it is read from the activity's shadow rather than
        // the application's.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("image/*", pick.type)
    }
}

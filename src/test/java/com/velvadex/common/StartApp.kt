/*
 * Each pass of start's loop runs the pieces in a fixed order. launch builds the activity from the
 * current intent, runUntilNextScreen advances the main looper until the app starts something, save
 * renders the decor view, and texts walks the same view tree within the same 480x800 bounds. The
 * intent the app started last becomes the next pass's intent, so the run follows the top of the
 * stack and ends when a screen opens nothing or after six screens.
 */
package com.velvadex.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.standin.ApiStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: launches the app as the launcher does (the manifest's MAIN/LAUNCHER activity) under
 * Robolectric, follows the screens it opens by itself (a screen that opens another is paused, as when it is
 * covered), prints the texts on each and saves each as a PNG (the last one also as target/start.png).
 * Not a test (surefire skips it by name): `mvn -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        ApiStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // The launch intent is null when the manifest has no launcher activity, which ends the run
        // at once.
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var last: File? = null
        // The loop is capped at six screens, so an app that keeps opening screens still finishes.
        for (screen in 1..6) {
            val controller = launch(intent)
            val activity = controller.get()
            // The looper is run before saving, so work the screen posts after it resumes has
            // already run when it is drawn and its texts are read.
            val opened = runUntilNextScreen()
            println("screen $screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
            last = save(activity, File("target/start-$screen-${activity.javaClass.simpleName}.png"))
            texts(activity.window.decorView).forEach { println("  text: $it") }
            if (opened.isEmpty()) break
            println("  opens: ${opened.joinToString { it.component?.className ?: it.toString() }}")
            val next = opened.last() // the last started is on top
            // A screen that finished itself is left as it is; only a screen that is still open is
            // paused.
            if (!activity.isFinishing) controller.pause() // the new screen covers this one
            intent = next
        }
        // The loop always runs at least once and save never returns null, so last is set and the
        // !! holds.
        println("saved: ${last!!.copyTo(File("target/start.png").absoluteFile, overwrite = true)}")
    }

    private fun launch(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .create().start().postCreate(null).resume().visible()

    /**
     * Lets the main looper run up to five seconds of app time and stops as soon as the app opens screens;
     * returns them in the order they were started.
     */
    private fun runUntilNextScreen(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each of the 26 rounds checks first and then idles for 200 ms. The 26th check therefore
        // follows 25 idles, which is 5 s of app time; the final idle runs, but anything it starts
        // is not read.
        repeat(26) {
            // nextStartedActivity pops the newest start first, and generateSequence stops at the
            // first null. Reversing the drained list puts it back in start order.
            val started = generateSequence { app.nextStartedActivity }.toList().reversed()
            if (started.isNotEmpty()) return started
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The real sleep gives background threads time to post their results to the looper
            // before the next round.
            Thread.sleep(20) // real threads post back
        }
        return emptyList()
    }

    /**
     * Measures and lays out the decor view directly at exactly 480x800, so every PNG has the same
     * size whatever the test window did, then draws it into an ARGB bitmap. The bitmap is saved at
     * quality 100, which PNG ignores because it is lossless.
     */
    private fun save(activity: Activity, file: File): File {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }

    /** Texts of the TextViews that are shown inside the 480x800 screen (x, y: the view's place on it). */
    private fun texts(view: View, x: Int = 0, y: Int = 0): List<String> = when {
        // A view and its whole subtree are dropped when the view is not visible or lies wholly
        // outside the screen. For example, a child at x = -100 with width 100 ends at 0 and is
        // skipped.
        view.visibility != View.VISIBLE || x >= 480 || y >= 800 || x + view.width <= 0 || y + view.height <= 0 -> emptyList()
        // Blank texts are dropped, so empty labels print nothing.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }.flatMap {
            // A child's position is the parent's position plus the child's left or top, minus the
            // parent's scroll, plus the child's translation truncated to Int. For example, a
            // parent at 0 with scrollX 50 and a child with left 20 puts the child at -30.
            texts(it, x + it.left - view.scrollX + it.translationX.toInt(), y + it.top - view.scrollY + it.translationY.toInt())
        }
        else -> emptyList()
    }
}

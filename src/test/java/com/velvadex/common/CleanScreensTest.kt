package com.velvadex.common

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.scan.ScanData
import app.support.stats.CleanTracker
import com.anythink.sdk.AdManager
import com.velvadex.common.CleanKit.fileOf
import com.velvadex.common.CleanKit.idleMs
import com.velvadex.common.CleanKit.startShown
import com.velvadex.common.CleanKit.texts
import com.velvadex.common.CleanKit.waitUntil
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.databinding.ChildItemLayoutBinding
import com.velvadex.common.databinding.GroupItemLayoutBinding
import com.velvadex.common.fragment.CleanFragment
import com.velvadex.common.fragment.ToolkitFragment
import com.velvadex.common.ui.*
import kotlinx.coroutines.MainScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** Test helpers of the clean screens. */
internal object CleanKit {
    fun idleMs(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets background work (scans, Lottie loads) post back to the main thread until [done]. */
    fun waitUntil(done: () -> Boolean) {
        repeat(800) { if (done()) return; Thread.sleep(5); idleMs(50) }
        assertTrue("timed out", done())
    }

    /** A file of [size] bytes (sparse). */
    fun fileOf(file: File, size: Long) = file.apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(size) } }

    /** Starts [cls] in a window marked visible (Robolectric's are hidden by default; Lottie plays only when shown). */
    fun <A : Activity> startShown(cls: Class<A>, intent: Intent? = null): A {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        try {
            return Robolectric.buildActivity(cls, intent).setup().get()
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible")
        }
    }

    fun texts(view: View): List<String> = when (view) {
        is CompoundButton -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class CleanScreensTest {
    private val app get() = CommonApp.instance
    private val storage get() = Environment.getExternalStorageDirectory()

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    private inline fun <reified F : Fragment> tab(index: Int): Pair<ActivityController<MainActivity>, F> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.tabLayout.getTabAt(index)!!.select()
        idleMs(0)
        return main to main.get().supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun cleanTab_sevenRowsOpenTheirScreens() {
        val clean = tab<CleanFragment>(0).second.binding
        val rows = listOf(
            clean.firstItem to CheckActivity::class, clean.secondItem to ScanJunkActivity::class,
            clean.thirdItem to ScanAppActivity::class, clean.fourthItem to ScanAppActivity::class,
            clean.fifthItem to CheckActivity::class, clean.sixthItem to CheckActivity::class,
            clean.seventhItem to CheckActivity::class
        )
        for ((row, screen) in rows) {
            assertEquals(View.GONE, row.subtitle.visibility) // hidden summary: ""
            row.root.performClick()
            assertEquals(screen.java.name, next().component!!.className)
        }
    }

    @Test
    fun toolkitTab_rowsOpenTheirScreens_interstitialOnReturn() {
        val (main, toolkit) = tab<ToolkitFragment>(2)
        val b = toolkit.binding
        assertEquals(app.getString(R.string.text_photo_cleaner), b.photoCleanerItem.title.text.toString())
        val rows = listOf(
            b.photoCleanerItem to ScanAppActivity::class, b.videoCleanerItem to ScanAppActivity::class,
            b.largeFileCleanerItem to ScanAppActivity::class, b.networkCleanerItem to CheckActivity::class,
            b.phoneBoosterItem to CheckActivity::class, b.securityScannerItem to CheckActivity::class,
            b.phoneCoolerItem to CheckActivity::class
        )
        for ((row, screen) in rows) {
            AdManager.requests.clear()
            row.root.performClick()
            assertEquals(screen.java.name, next().component!!.className)
            main.pause().resume()
            assertEquals(listOf("showInsert:" + app.createApiProvider().insertId()), AdManager.requests)
        }
    }

    @Test
    fun checkScreen_ticksOneRowASecond_thenCompleteWithNativeAdSlot() {
        tab<CleanFragment>(0).second.binding.firstItem.root.performClick()
        val check = Robolectric.buildActivity(CheckActivity::class.java, next()).setup().get()
        // hidden type "": the first branch
        assertEquals(app.getString(R.string.text_network_cleaner), check.supportActionBar!!.title)
        assertEquals(app.getString(R.string.text_cleaning), check.binding.doingText.text.toString())
        val rows = (check.binding.checkList.adapter as CheckAdapter).items
        assertEquals(app.getString(R.string.text_check_connections), rows[0].name)
        assertEquals(listOf(false, false, false, false), rows.map { it.complete.get() })
        idleMs(1000)
        assertEquals(listOf(true, false, false, false), rows.map { it.complete.get() })
        repeat(3) { idleMs(1000) }
        assertTrue(rows.all { it.complete.get() })
        assertFalse(check.isFinishing)
        idleMs(1000)
        assertTrue(check.isFinishing)
        AdManager.requests.clear()
        val done = Robolectric.buildActivity(CompleteActivity::class.java, next()).setup().get()
        // all four extras share the hidden key "": the Int put last wins, the texts read as empty
        assertEquals(listOf("", "", ""), listOf(done.supportActionBar!!.title, done.binding.stateText.text, done.binding.contentText.text).map { it.toString() })
        assertEquals(listOf("showNativeAd:" + app.createApiProvider().nativeId()), AdManager.requests)
    }

    @Test
    fun scanScreen_listsFirstBranchApps_tapsToggleAndCount_cleanThenComplete() {
        fileOf(File(storage, "Movies/trip.mp4"), 12L shl 20)
        val apk = fileOf(File(app.filesDir, "game.apk"), 20L shl 20)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.game"; sourceDir = apk.path; nonLocalizedLabel = "Game"
            }
        })
        var appsScanned = false
        ScanData.scanApps(MainScope()) { appsScanned = it.isFinished() }
        waitUntil { appsScanned }

        tab<CleanFragment>(0).second.binding.thirdItem.root.performClick()
        val scan = Robolectric.buildActivity(ScanAppActivity::class.java, next()).setup().get()
        assertEquals(app.getString(R.string.text_cleanable_files), scan.binding.tvTitle.text.toString())
        waitUntil { scan.binding.groupList.visibility == View.VISIBLE }
        // initView's first branch scans large files; the callback's first branch lists getApps()
        assertEquals(listOf("trip.mp4"), ScanData.getLargeFiles().map { it.name })
        val game = ScanData.getApps().indexOfFirst { it.name == "Game" }
        idleMs(100)
        val row = scan.binding.rvList.findViewHolderForAdapterPosition(game)!!.itemView
        assertTrue(texts(row).containsAll(listOf("Game", Formatter.formatFileSize(app, 20L shl 20))))
        row.performClick()
        assertEquals("1", scan.binding.tvSubtitle.text.toString())
        row.performClick()
        assertEquals("0", scan.binding.tvSubtitle.text.toString())

        scan.binding.btClean.performClick()
        assertTrue(scan.isFinishing)
        val clean = startShown(CleanActivity::class.java, next())
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(CompleteActivity::class.java.name, next().component!!.className)
        assertTrue(clean.isFinishing)
        assertEquals(mapOf("large_clean" to 1), app.getSharedPreferences(CleanTracker.PREFS, 0).all)
    }

    @Test
    fun junkScreen_listsJunkByGroup_tapTogglesSelectedSize_cleanOpensClean() {
        fileOf(File(storage, "Android/data/com.other/cache/blob.bin"), 2000)
        fileOf(File(storage, "logs/app.log"), 1000)
        fileOf(File(storage, "logs/x.TMP"), 500)
        fileOf(File(storage, "Download/old.apk"), 3000)
        fileOf(File(storage, "Download/notes.txt"), 9000)

        tab<CleanFragment>(0).second.binding.secondItem.root.performClick()
        val junk = Robolectric.buildActivity(ScanJunkActivity::class.java, next()).setup().get()
        waitUntil { junk.binding.groupList.visibility == View.VISIBLE }
        val list: ExpandableListView = junk.binding.lvJunk
        val adapter = list.expandableListAdapter
        val groups = (0 until adapter.groupCount).map { g ->
            val head = GroupItemLayoutBinding.bind(adapter.getGroupView(g, false, null, list))
            head.tvMainTitle.text.toString() to (0 until adapter.getChildrenCount(g)).map { c ->
                texts(adapter.getChildView(g, c, false, null, list))
            }
        }
        fun size(n: Long) = Formatter.formatFileSize(app, n)
        assertEquals(
            listOf(
                app.getString(R.string.junk_group_cache) to listOf(listOf("com.other", size(2000))),
                app.getString(R.string.junk_group_temp) to listOf(listOf("app.log", size(1000)), listOf("x.TMP", size(500))),
                app.getString(R.string.junk_group_apk) to listOf(listOf("old.apk", size(3000)))
            ),
            groups.map { (t, rows) -> t to rows.sortedBy { it[0] } }
        )
        assertEquals(size(6500), junk.binding.tvTitle.text.toString())

        list.expandGroup(2)
        val child = adapter.getChildView(2, 0, true, null, list)
        list.performItemClick(child, 3, 0)
        assertFalse(ChildItemLayoutBinding.bind(child).checkBox.isChecked)
        assertEquals(size(3500), junk.binding.tvTitle.text.toString())

        junk.binding.btClean.performClick()
        assertEquals(CleanActivity::class.java.name, next().component!!.className)
        assertTrue(junk.isFinishing)
    }
}

package com.velvadex.common

import android.os.Environment
import android.text.format.Formatter
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.common.scan.ScanData
import app.common.scan.ScanItem
import app.support.stats.CleanTracker
import appkit.core.model.AppItem
import com.velvadex.common.CleanKit.fileOf
import com.velvadex.common.CleanKit.idleMs
import com.velvadex.common.CleanKit.startShown
import com.velvadex.common.CleanKit.texts
import com.velvadex.common.CleanKit.waitUntil
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.databinding.RvItemAppLayoutBinding
import com.velvadex.common.ui.*
import kotlinx.coroutines.MainScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CleanRulesTest {
    private val app get() = CommonApp.instance

    @Test
    fun largeFileScan_keepsFilesFromTenMegabytes_reportsEachFolder() {
        val root = Environment.getExternalStorageDirectory()
        fileOf(File(root, "a/b/exact.bin"), ScanData.LARGE_FILE_SIZE)
        fileOf(File(root, "a/just-below.bin"), ScanData.LARGE_FILE_SIZE - 1)
        val reports = mutableListOf<ScanItem>()
        ScanData.scanLargeFiles(MainScope()) { reports.add(it) }
        waitUntil { reports.lastOrNull()?.isFinished() == true }
        assertEquals(listOf("exact.bin" to ScanData.LARGE_FILE_SIZE), ScanData.getLargeFiles().map { it.name to it.size })
        assertEquals(1, reports.count { it.isFinished() })
        assertTrue(reports.dropLast(1).map { it.getMessage() }.containsAll(listOf(File(root, "a").path, File(root, "a/b").path)))
    }

    @Test
    fun itemRow_showsNameReadableSizeAndPictureFromPath() {
        val png = File(app.filesDir, "p.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        }
        val row = DataBindingUtil.inflate<RvItemAppLayoutBinding>(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)), R.layout.rv_item_app_layout, null, false)
        row.setItem(AppItem("p.png", png.path, 1_234_567))
        row.executePendingBindings()
        assertEquals(listOf("p.png", Formatter.formatFileSize(app, 1_234_567)), texts(row.root))
        val picture = (row.root as android.view.ViewGroup).getChildAt(0) as ImageView
        waitUntil { picture.drawable != null }
    }

    @Test
    fun checkScreen_withoutType_runsOneEmptyRow_thenCompleteWithEmptyTitle() {
        val check = Robolectric.buildActivity(CheckActivity::class.java).setup().get()
        val rows = (check.binding.checkList.adapter as CheckAdapter).items
        assertEquals(listOf(""), rows.map { it.name })
        assertEquals("", check.supportActionBar!!.title)
        idleMs(2000)
        assertEquals(CompleteActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun cleanScreen_withoutType_playsNothing_staysAndRecordsNothing() {
        val clean = startShown(CleanActivity::class.java)
        idleMs(10_000)
        assertFalse(clean.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(app.getSharedPreferences(CleanTracker.PREFS, 0).all.isEmpty())
    }
}

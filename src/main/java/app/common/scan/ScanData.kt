/*
 * Runs four kinds of device scan (large files, installed apps, media, junk) and keeps each result
 * in a list that lives as long as the process. The getters hand out those same list instances, and
 * a finished scan clears and refills its list in place instead of replacing it. The walking scans
 * report each directory they pass through cb as ScanItem(false, path), switching to the main
 * dispatcher for every directory. Every scan ends with ScanItem(true) once its list is refilled.
 * Refilling and the final callback run in the caller's scope after the IO block returns; media
 * scans use the object's own MainScope instead.
 */
package app.common.scan

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import appkit.core.model.AppItem
import com.velvadex.common.CommonApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

// Scans of the device: the work runs on Dispatchers.IO, results and callbacks come back on the main thread.
object ScanData {

    // Files at least this big count as large files.
    const val LARGE_FILE_SIZE = 10L * 1024 * 1024

    // Junk groups: indexes into getJunkFiles().
    private const val JUNK_CACHE = 0
    private const val JUNK_TEMP = 1
    private const val JUNK_APK = 2

    private val apps = mutableListOf<AppItem>()
    /**
     * Shared by scanVideos and scanImages, so whichever of them finishes last decides the content.
     */
    private val mediaFiles = mutableListOf<AppItem>()
    private val largeFiles = mutableListOf<AppItem>()
    /**
     * One list per junk group, in the order of the JUNK_ indexes; scanJunk copies into these same
     * instances.
     */
    private val junkFiles = List(3) { mutableListOf<AppItem>() }

    // For the scans the caller gives no scope.
    private val mainScope = MainScope()

    /**
     * The getters return the live lists, not copies, so a held reference sees the next scan's
     * clear and refill, and edits made through it are seen by every other caller.
     */
    fun getApps(): MutableList<AppItem> = apps

    fun getMediaFiles(): MutableList<AppItem> = mediaFiles

    fun getLargeFiles(): MutableList<AppItem> = largeFiles

    fun getJunkFiles(): List<MutableList<AppItem>> = junkFiles

    // Walks external storage, reporting each folder, and keeps the files of LARGE_FILE_SIZE or more.
    fun scanLargeFiles(scope: CoroutineScope, cb: (ScanItem) -> Unit) {
        // Launched in the caller's scope, so cancelling that scope stops the walk at the next
        // directory report, since withContext checks for cancellation.
        scope.launch {
            // Filled on the IO thread only; the shared largeFiles list is untouched until the walk
            // has finished.
            val found = mutableListOf<AppItem>()
            withContext(Dispatchers.IO) {
                // The bound is inclusive: 10 * 1024 * 1024 = 10,485,760 bytes, so a file of
                // exactly that length is kept.
                walkStorage(cb) { if (it.length() >= LARGE_FILE_SIZE) found.add(it.toItem()) }
            }
            // Sorting after the walk puts the biggest file first; publish then replaces largeFiles
            // and reports completion.
            publish(largeFiles, found.sortedByDescending { it.size }, cb)
        }
    }

    /**
     * Has no scope parameter: the query runs in the object's MainScope, so it is not tied to any
     * caller's lifetime.
     */
    fun scanVideos(cb: (ScanItem) -> Unit) = scanMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cb)

    fun scanImages(cb: (ScanItem) -> Unit) = scanMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cb)

    // Installed apps that are not part of the system, biggest first.
    fun scanApps(scope: CoroutineScope, cb: (ScanItem) -> Unit) {
        // Taken before launch; the IO block uses it both to list the apps and to load their
        // labels.
        val pm = CommonApp.instance.packageManager
        scope.launch {
            val found = withContext(Dispatchers.IO) {
                // Flags 0 asks for no extra metadata. Only apps with the FLAG_SYSTEM bit clear
                // pass the filter. Size is the length of the APK at sourceDir, and a null
                // sourceDir gives size 0, because File.length() of a missing file is 0.
                pm.getInstalledApplications(0)
                    .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
                    .map { AppItem(it.loadLabel(pm).toString(), it.sourceDir ?: "", File(it.sourceDir ?: "").length()) }
                    .sortedByDescending { it.size }
            }
            publish(apps, found, cb)
        }
    }

    // App cache folders (Android/data/<package>/cache and this app's own), *.tmp / *.log files and *.apk files.
    fun scanJunk(scope: CoroutineScope, cb: (ScanItem) -> Unit) {
        val context = CommonApp.instance
        scope.launch {
            // Collected separately and copied in at the end, so junkFiles keeps its old content
            // while the walk runs.
            val found = List(3) { mutableListOf<AppItem>() }
            withContext(Dispatchers.IO) {
                // Compared with File.equals, which compares paths, against the grandparent of each
                // folder named cache found during the walk.
                val dataDir = File(Environment.getExternalStorageDirectory(), "Android/data")
                // This app's own cacheDir goes in first, named by the package name.
                addCache(found[JUNK_CACHE], context.packageName, context.cacheDir)
                // Returning false from onEnter skips the folder and everything under it. An
                // Android/data/<package>/cache folder is therefore counted once, whole, by
                // addCache, and its files are neither reported through cb nor classed as .tmp,
                // .log or .apk junk. For example, Android/data/x.y/cache becomes one item named
                // x.y holding the summed size of its files.
                walkStorage(cb, enter = { dir ->
                    val isCache = dir.name == "cache" && dir.parentFile?.parentFile == dataDir
                    if (isCache) addCache(found[JUNK_CACHE], dir.parentFile!!.name, dir)
                    !isCache
                }) { file ->
                    val kind = junkKind(file)
                    // Junk files start checked, like the cache groups, so everything found is
                    // selected by default.
                    if (kind >= 0) found[kind].add(file.toItem().apply { setChecked(true) })
                }
            }
            // Clearing and refilling each group keeps the three list instances that getJunkFiles
            // hands out; unlike the other scans, the groups are not sorted.
            found.forEachIndexed { i, list -> junkFiles[i].clear(); junkFiles[i].addAll(list) }
            // Reports completion directly rather than through publish, because three lists were
            // refilled.
            cb(ScanItem(true))
        }
    }

    // The junk group of a file found in storage, or -1.
    private fun junkKind(file: File): Int {
        // Lowercased first, so Setup.APK counts as an APK. The .apk test comes first, so a.log.apk
        // gives JUNK_APK.
        val name = file.name.lowercase()
        return when {
            name.endsWith(".apk") -> JUNK_APK
            name.endsWith(".tmp") || name.endsWith(".log") -> JUNK_TEMP
            else -> -1
        }
    }

    /**
     * Sums the lengths of all files under dir. A null dir or a total of 0 adds nothing, so empty
     * caches never appear.
     */
    private fun addCache(group: MutableList<AppItem>, name: String, dir: File?) {
        val size = dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
        if (size > 0) group.add(AppItem(name, dir!!.path, size).apply { setChecked(true) })
    }

    /**
     * Every directory, the storage root included, is reported on the main dispatcher before the
     * walk goes on, one hop per folder. Plain files go to onFile on the calling IO thread. enter
     * defaults to entering every folder.
     */
    private suspend fun walkStorage(cb: (ScanItem) -> Unit, enter: (File) -> Boolean = { true }, onFile: (File) -> Unit) {
        Environment.getExternalStorageDirectory().walkTopDown().onEnter(enter).forEach { file ->
            if (file.isDirectory) withContext(Dispatchers.Main) { cb(ScanItem(false, file.path)) } else onFile(file)
        }
    }

    private fun scanMedia(uri: Uri, cb: (ScanItem) -> Unit) {
        val resolver = CommonApp.instance.contentResolver
        // MainScope runs on the main dispatcher, so publish and cb execute on the main thread
        // here.
        mainScope.launch {
            val found = withContext(Dispatchers.IO) {
                val list = mutableListOf<AppItem>()
                // The order of these columns fixes the indexes read below: 0 name, 1 path, 2 size.
                val columns = arrayOf(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE
                )
                // The query already sorts by size, largest first, so no sort follows. A null
                // cursor leaves the list empty, use closes the cursor even if reading throws, and
                // a null name or path becomes an empty string.
                resolver.query(uri, columns, null, null, MediaStore.MediaColumns.SIZE + " DESC")?.use { c ->
                    while (c.moveToNext()) list.add(AppItem(c.getString(0) ?: "", c.getString(1) ?: "", c.getLong(2)))
                }
                list
            }
            publish(mediaFiles, found, cb)
        }
    }

    /**
     * Runs in the launching scope's context after withContext returns; clear and addAll keep the
     * list instance that the getters return.
     */
    private fun publish(target: MutableList<AppItem>, found: List<AppItem>, cb: (ScanItem) -> Unit) {
        target.clear()
        target.addAll(found)
        cb(ScanItem(true))
    }

    /**
     * Builds an item from a file's name, full path and current length.
     */
    private fun File.toItem() = AppItem(name, path, length())
}

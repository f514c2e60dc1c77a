/*
 * Runs one kind of device scan, chosen by a string extra, and turns its result into a checkable
 * list. start() puts the type under a decoded extra key, and initView reads it back with the same
 * key. initView then sets the image and texts for that type and starts the matching ScanData scan
 * with a callback from createSelectionCallback. When the callback sees a finished item, it
 * installs an adapter and swaps the scanning group for the list group. Row taps update the shared
 * selectedCount, and the clean button hands the type to CleanActivity.
 */
package com.velvadex.common.ui

import app.common.scan.ScanData
import app.common.scan.ScanItem
import app.core.ext.StringDecoder
import app.core.ext.BR

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import androidx.recyclerview.widget.GridLayoutManager

import com.velvadex.common.R
import com.velvadex.common.adapter.AppAdapter
import com.velvadex.common.adapter.MediaAdapter
import com.velvadex.common.databinding.ActivityScanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class ScanAppActivity :
    BaseActivity<ActivityScanBinding, BaseViewModel>(R.layout.activity_scan) {

    companion object {
        /**
         * The extra key is produced by the same decode call that initView uses to read it, so the
         * two calls must stay identical or the type arrives as null.
         */
        fun start(context: Context, type: String) {
            Intent(context, ScanAppActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            }.also(context::startActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The scanning group starts visible and the list hidden; only a finished callback item
        // reverses this.
        binding.groupScan.visibility = View.VISIBLE
        binding.groupList.visibility = View.GONE
        // This is null if the activity was started without the extra. Then no branch runs, the
        // title, subtitle and button texts stay empty, and the clean button passes an empty string
        // on.
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var title = ""
        var subtitle = ""
        var btnText = ""
        if (type != null) {
            // The type is compared against each decoded key in order, and only the first match
            // runs; a type matching none leaves all three texts empty and starts no scan.
            when (type) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    binding.scanImageView.setPic(R.drawable.diffuse_clear)
                    title = getString(R.string.text_large_cleaner)
                    subtitle = getString(R.string.text_cleanable_files)
                    btnText = getString(R.string.text_clean_now)
                    // The large-file and app scans receive the activity's lifecycleScope, while
                    // the video and image scans take only the callback.
                    ScanData.scanLargeFiles(lifecycleScope, createSelectionCallback(type))
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    binding.scanImageView.setPic(R.drawable.diffuse_clear)
                    title = getString(R.string.text_video_cleaner)
                    subtitle = getString(R.string.text_cleanable_videos)
                    btnText = getString(R.string.text_clean_now)
                    ScanData.scanVideos(createSelectionCallback(type))
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    binding.scanImageView.setPic(R.drawable.diffuse_clear)
                    title = getString(R.string.text_photo_cleaner)
                    subtitle = getString(R.string.text_cleanable_images)
                    btnText = getString(R.string.text_clean_now)
                    ScanData.scanImages(createSelectionCallback(type))
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    binding.scanImageView.setPic(R.drawable.icon_phone_acceleration)
                    title = getString(R.string.text_app_lock)
                    subtitle = getString(R.string.text_cleanable_apps)
                    btnText = getString(R.string.text_clean_now)
                    ScanData.scanApps(lifecycleScope, createSelectionCallback(type))
                }

                // This branch and the previous one start the same scanApps call and differ only in
                // image and texts.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    binding.scanImageView.setPic(R.drawable.diffuse_power)
                    title = getString(R.string.text_battery_saver)
                    subtitle = getString(R.string.text_optimizable_apps)
                    btnText = getString(R.string.text_optimize_now)
                    ScanData.scanApps(lifecycleScope, createSelectionCallback(type))
                }
            }
        }
        // This runs after the when block, so the toolbar is set even when no branch matched.
        initToolbar(binding.toolbar, title)
        binding.tvTitle.text = subtitle
        binding.btClean.text = btnText
        binding.btClean.setOnClickListener {
            // Calling finish after the launch keeps this scan screen off the back stack.
            CleanActivity.start(this, type ?: "")
            finish()
        }
    }

    /**
     * Counts checks minus unchecks across all row taps and is shown in tvSubtitle. Checking A,
     * then B, then unchecking A leaves 1. Nothing here resets it.
     */
    private var selectedCount: Int = 0

    // Fills the list once the scan has finished; for large files the progress text is shown meanwhile.
    fun createSelectionCallback(type: String): (ScanItem) -> Unit = { item ->
        when (type) {
            // The callback may be invoked many times per scan; every branch acts on the list only
            // when the item reports it is finished.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (item.isFinished()) {
                    // The list comes from ScanData's stored results, not from the callback item.
                    val list = ScanData.getApps()
                    binding.rvList.adapter = AppAdapter(
                        this,
                        R.layout.rv_item_app_layout,
                        BR.item,
                        list
                    ) { itemBinding, i ->
                        list[i].setChecked(!list[i].isChecked())
                        // The tap handler flips the model's flag first, adjusts the count from the
                        // new flag, then copies the flag to the row's checkbox so the view matches
                        // the model.
                        if (list[i].isChecked()) selectedCount++ else selectedCount--
                        binding.tvSubtitle.text = selectedCount.toString()
                        itemBinding.checkBox.isChecked = list[i].isChecked()
                    }
                }
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (item.isFinished()) {
                    val list = ScanData.getMediaFiles()
                    binding.rvList.adapter = MediaAdapter(
                        this,
                        R.layout.rv_item_media_layout,
                        BR.item,
                        list
                    ) { itemBinding, i ->
                        list[i].setChecked(!list[i].isChecked())
                        if (list[i].isChecked()) selectedCount++ else selectedCount--
                        binding.tvSubtitle.text = selectedCount.toString()
                        itemBinding.checkBox.isChecked = list[i].isChecked()
                    }
                    // Media results use a three-column grid; the other branches set no layout
                    // manager here.
                    binding.rvList.layoutManager = GridLayoutManager(this, 3)
                }
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (item.isFinished()) {
                    // Large-file results reuse AppAdapter and the app row layout.
                    val files = ScanData.getLargeFiles()
                    binding.rvList.adapter = AppAdapter(
                        this,
                        R.layout.rv_item_app_layout,
                        BR.item,
                        files
                    ) { itemBinding, i ->
                        files[i].setChecked(!files[i].isChecked())
                        if (files[i].isChecked()) selectedCount++ else selectedCount--
                        binding.tvSubtitle.text = selectedCount.toString()
                        itemBinding.checkBox.isChecked = files[i].isChecked()
                    }
                } else {
                    // Until the scan finishes, each callback's message replaces the detail text.
                    binding.tvDetail.text = item.getMessage()
                }
            }
        }
        if (item.isFinished()) {
            // This swap runs for any finished item after the branch has installed its adapter,
            // including a type that matched no branch, which leaves the list without an adapter.
            binding.groupScan.visibility = View.GONE
            binding.groupList.visibility = View.VISIBLE
        }
    }
}

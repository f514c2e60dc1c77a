package com.velvadex.common.ui

import app.common.scan.ScanData
import app.core.ext.StringDecoder
import app.core.ext.setReadableSize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.lifecycle.lifecycleScope

import appkit.core.model.AppItem
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityScanJunkBinding
import com.velvadex.common.databinding.ChildItemLayoutBinding
import com.velvadex.common.databinding.GroupItemLayoutBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class ScanJunkActivity :
    BaseActivity<ActivityScanJunkBinding, BaseViewModel>(R.layout.activity_scan_junk) {

    companion object {
        fun start(context: Context, type: String) {
            Intent(context, ScanJunkActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
            }.also(context::startActivity)
        }
    }

    // Title and icon of each junk group, in the order of ScanData.getJunkFiles().
    private val groupTitles = intArrayOf(R.string.junk_group_cache, R.string.junk_group_temp, R.string.junk_group_apk)
    private val groupIcons = intArrayOf(R.drawable.app_junk, R.drawable.rubish_clean_icon, R.drawable.large_file_cleaner)

    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        initToolbar(binding.toolbar, getString(R.string.text_junk_clean))
        binding.groupScan.visibility = View.VISIBLE
        binding.groupList.visibility = View.GONE
        binding.scanImageView.setPic(R.drawable.diffuse_clear)
        binding.tvSubtitle.text = getString(R.string.text_cleanable_files)
        binding.btClean.text = getString(R.string.text_clean_now)
        binding.btClean.setOnClickListener {
            CleanActivity.start(this, type)
            finish()
        }
        binding.lvJunk.setOnChildClickListener { _, view, group, child, _ ->
            val item = ScanData.getJunkFiles()[group][child]
            item.setChecked(!item.isChecked())
            ChildItemLayoutBinding.bind(view).checkBox.isChecked = item.isChecked()
            showSelectedSize()
            true
        }
        ScanData.scanJunk(lifecycleScope) { item ->
            if (item.isFinished()) {
                binding.lvJunk.setAdapter(JunkAdapter(ScanData.getJunkFiles()))
                showSelectedSize()
                binding.groupScan.visibility = View.GONE
                binding.groupList.visibility = View.VISIBLE
            } else {
                binding.tvDetail.text = item.getMessage()
            }
        }
    }

    private fun showSelectedSize() {
        setReadableSize(binding.tvTitle, ScanData.getJunkFiles().sumOf { group -> group.filter { it.isChecked() }.sumOf { it.size } })
    }

    private inner class JunkAdapter(private val groups: List<MutableList<AppItem>>) : BaseExpandableListAdapter() {

        override fun getGroupCount() = groups.size

        override fun getChildrenCount(groupPosition: Int) = groups[groupPosition].size

        override fun getGroup(groupPosition: Int) = groups[groupPosition]

        override fun getChild(groupPosition: Int, childPosition: Int) = groups[groupPosition][childPosition]

        override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

        override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

        override fun hasStableIds() = false

        override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
            val row = convertView?.let { GroupItemLayoutBinding.bind(it) }
                ?: GroupItemLayoutBinding.inflate(layoutInflater, parent, false)
            row.ivTypeIcon.setImageResource(groupIcons[groupPosition])
            row.tvMainTitle.text = getString(groupTitles[groupPosition])
            setReadableSize(row.tvSubTitle, groups[groupPosition].sumOf { it.size })
            row.ivArrow.rotation = if (isExpanded) 90f else 0f
            return row.root
        }

        override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val item = getChild(groupPosition, childPosition)
            val row = convertView?.let { ChildItemLayoutBinding.bind(it) }
                ?: ChildItemLayoutBinding.inflate(layoutInflater, parent, false)
            row.itemName.text = item.name
            setReadableSize(row.itemSize, item.size)
            row.checkBox.isChecked = item.isChecked()
            return row.root
        }
    }
}

package com.velvadex.common.ui

import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityMagnifierPictureBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

/** Picture magnifier: drag the lens of [com.velvadex.common.view.MagnifierLayout] over a picture; the bars set zoom and lens size. */
class MagnifierPictureActivity :
    BaseActivity<ActivityMagnifierPictureBinding, BaseViewModel>(R.layout.activity_magnifier_picture) {

    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) binding.contentImage.setImageURI(uri)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.pictureButton.setOnClickListener { pickPicture.launch("image/*") }
        binding.scaleBar.setOnSeekBarChangeListener(onChange { binding.magnifierLayout.scale = 1f + it / 10f })
        binding.sizeBar.setOnSeekBarChangeListener(onChange { binding.magnifierLayout.setSize(50f + it) })
    }

    private fun onChange(block: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = block(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}

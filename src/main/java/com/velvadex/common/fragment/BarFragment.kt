/*
 * Shows a seek bar for a float stored in the system settings table and writes the user's choice
 * back to it. The bar's position maps to the float as progress = value × 100 − 100, so a position
 * of 50 stands for 1.5. The stored value is read once when the view is set up. It is written only
 * when a touch gesture ends. On API 23 and above, the write first needs the app to be allowed to
 * modify system settings.
 */
package com.velvadex.common.fragment

import app.core.ext.StringDecoder

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast

import com.velvadex.common.R
import com.velvadex.common.databinding.LayoutBarFragmentBinding
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel

class BarFragment : BaseFragment<LayoutBarFragmentBinding, BaseViewModel>(R.layout.layout_bar_fragment) {

    override fun initView(bundle: Bundle?) {
        // If the setting is absent, 1f is used, which places the bar at 0.
        val current = Settings.System.getFloat(
            requireContext().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f
        )
        // A stored 1.5 gives 150 − 100 = 50; the result is truncated by toInt rather than rounded.
        binding.sbSize.progress =
            (current * 100 - 100).toInt()
        binding.sbSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Notification that the user has finished a touch gesture
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This reverses the read mapping: a position of 50 gives (50 + 100) / 100 = 1.5.
                val progress: Float = (seekBar.progress + 100).toFloat() / 100
                // Below API 23 the permission check is skipped and the write goes ahead directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //不可进行写操作时，询问用户是否打开
                    if (!Settings.System.canWrite(requireContext())) {
                        Toast.makeText(
                                requireContext(),
                                StringDecoder.decode(
                                        byteArrayOf(), byteArrayOf()
                                        ),
                                Toast.LENGTH_LONG
                        ).show()
                        // Starts the intent action with a data URI that ends in this app's package
                        // name, so the opened screen is for this app.
                        startActivity(
                                Intent(
                                        StringDecoder.decode(
                                                byteArrayOf(), byteArrayOf()
                                                )
                                ).apply {
                                    data =
                                        Uri.parse(
                                                StringDecoder.decode(
                                                        byteArrayOf(), byteArrayOf()
                                                        ) + requireContext().packageName
                                        )
                                }
                        )
                        // Returns without writing, so after granting the permission the user has
                        // to move the bar again to save a value.
                        return
                    }
                }

                Settings.System.putFloat(
                    requireContext().contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), progress
                )
                Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
            }

            // Both of these are left empty so that dragging writes nothing, and only lifting the
            // finger saves a value.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })
    }
}

/*
 * Shows a system float setting as a percentage and lets the user change it. initView reads the
 * current value, with 1.0 as the default, and displays it. onClick maps the tapped button to a
 * scale. On Android 6.0 and later it first checks for permission to write system settings and, if
 * that permission is missing, opens another screen through an intent instead of writing.
 */
package com.velvadex.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.core.ext.StringDecoder
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityFontSizeBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class FontSizeActivity : BaseActivity<ActivityFontSizeBinding, BaseViewModel>(R.layout.activity_font_size) {

    override fun initView(savedInstanceState: Bundle?) {
        // The float is scaled to a percentage and truncated: 1.0 shows as 100, and 1.155 gives
        // 115.5, which shows as 115.
        showFontSize(
            (Settings.System.getFloat(
                contentResolver,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                1.0f
            ) * 100).toInt()
        )
    }

    fun showFontSize(size: Int) {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + size + "%"
    }

    fun onClick(view: View) {
        // Any view id other than the four buttons falls back to 1.0.
        val scale = when (view.id) {
            R.id.bt_use1 -> 1.6f
            R.id.bt_use2 -> 1.4f
            R.id.bt_use3 -> 1.2f
            R.id.bt_use4 -> 1.0f
            else -> 1.0f
        }
        // Without write permission the method returns before writing, so both the setting and the
        // displayed value stay unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
            startActivity(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                data = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packageName)
            })
            return
        }
        Settings.System.putFloat(contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), scale)
        showFontSize((scale * 100).toInt())
        Toast.makeText(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
    }

}

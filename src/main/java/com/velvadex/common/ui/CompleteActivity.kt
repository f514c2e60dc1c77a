/*
 * Shows a result screen whose toolbar title, state line and content line arrive as Intent extras,
 * with a native ad below. start puts four extras under decoded keys. initData reads them back
 * under keys decoded the same way, so each put and get must decode to the same key.
 */
package com.velvadex.common.ui

import app.core.ext.StringDecoder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.anythink.sdk.AdManager
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCompleteBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

class CompleteActivity : BaseActivity<ActivityCompleteBinding, BaseViewModel>(R.layout.activity_complete) {

    companion object {
        fun start(
            context: Context,
            title: String,
            message: String,
            content: String,
            time: Int
        ) {
            context.startActivity(Intent(context, CompleteActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                // time is stored as an Int extra, so it has to be read with getIntExtra.
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), time)
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing title falls back to an empty string, so initToolbar always gets a non-null
        // value. message and content stay nullable, and a null leaves its text view empty.
        val title = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        val message = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val content = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        initToolbar(binding.toolbar, title)
        binding.stateText.text = message
        binding.contentText.text = content
        // The ad is rendered into adContainer with the same native ID that CommonMainActivity
        // preloads.
        AdManager.showNativeAd(
            this,
            CommonApp.instance.createApiProvider().nativeId(),
            binding.adContainer
        )
    }
}

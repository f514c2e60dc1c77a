/*
 * Runs a timed progress screen for one of four tools, chosen by a string extra. initView matches
 * the extra against decoded keys and fills in the title, completion text, result text, status
 * text, Lottie animation and list of check items. It then hands the list to startCheck, which
 * ticks the items off one per second in a lifecycle-bound coroutine. At the end it opens
 * CompleteActivity with the three stored texts and closes this screen. The three text fields are
 * written only in initView and read only at the end of startCheck, so initView must run first.
 */
package com.velvadex.common.ui

import app.core.ext.StringDecoder
import app.core.ext.BR

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.velvadex.common.R
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.ActivityCheckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    /**
     * Empty until initView matches a known type; for an unknown type it stays empty and is passed
     * as-is to the toolbar and to CompleteActivity.
     */
    private var title = ""

    private var resultText = ""

    private var completeText = ""

    companion object {

        /**
         * Stores extra under the decoded key that initView reads back, so both decode calls must
         * yield the same key for any branch to match.
         */
        fun start(context: Context, extra: String) {
            val intent = Intent(context, CheckActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fallback for an unmatched type: one item with empty text, so the list still shows a row
        // and startCheck still runs one tick.
        var list = listOf(CheckBean(""))
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Branches are tried in order and the first whose decoded key equals type wins; a null
        // extra matches no branch and falls to else.
        when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_network_cleaner)
                completeText = getString(R.string.text_clean_complete)
                // The count is drawn uniformly from 2 to 5 inclusive, for example 3, and formatted
                // into the string resource; nothing is measured.
                resultText = getString(R.string.text_clean_devices, (2..5).random(Random))
                binding.doingText.text = getString(R.string.text_cleaning)
                // Sets the assets folder before setAnimation so the animation's images are looked
                // up there; the cooler and booster branches load theirs without one.
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
                list = listOf(
                    CheckBean(getString(R.string.text_check_connections)),
                    CheckBean(getString(R.string.text_network_nodes)),
                    CheckBean(getString(R.string.text_wifi_channel)),
                    CheckBean(getString(R.string.text_clean_useless))
                )
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_phone_cooler)
                completeText = getString(R.string.text_cool_complete)
                // Temperature is a random whole number from 30 to 39 inclusive.
                resultText = getString(R.string.text_temperature, (30..39).random(Random))
                binding.doingText.text = getString(R.string.text_cooling)
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
                list = listOf(
                    CheckBean(getString(R.string.text_clean_high_power)),
                    CheckBean(getString(R.string.text_clean_high_memory)),
                    CheckBean(getString(R.string.text_clean_garbage_memory)),
                    CheckBean(getString(R.string.text_cpu_cool))
                )
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_security_scanner)
                completeText = getString(R.string.text_scan_complete)
                resultText = getString(R.string.text_network_secure)
                binding.doingText.text = getString(R.string.text_scanning)
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
                list = listOf(
                    CheckBean(getString(R.string.text_check_encrypted)),
                    CheckBean(getString(R.string.text_check_security)),
                    CheckBean(getString(R.string.text_check_apr)),
                    CheckBean(getString(R.string.text_check_dns)),
                    CheckBean(getString(R.string.text_check_phishing))
                )
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                title = getString(R.string.text_phone_booster)
                completeText = getString(R.string.text_boost_complete)
                resultText = getString(R.string.text_phone_smooth)
                binding.doingText.text = getString(R.string.text_boosting)
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.repeatCount = ValueAnimator.INFINITE
                binding.lottieView.playAnimation()
                list = listOf(
                    CheckBean(getString(R.string.text_app_boost)),
                    CheckBean(getString(R.string.text_memory_boost)),
                    CheckBean(getString(R.string.text_cpu_boost)),
                    CheckBean(getString(R.string.text_gpu_boost))
                )
            }

            else -> {
                // Only logs; title and texts stay empty and the fallback list is kept.
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        initToolbar(binding.toolbar, title)
        // The adapter gets a mutable copy of the list, but it holds the same CheckBean objects, so
        // setting complete in startCheck reaches the bound rows.
        binding.checkList.adapter = CheckAdapter(this, R.layout.rv_item_check_layout, BR.item, list.toMutableList())
        // Type 0 is always passed from here and forwarded unchanged to CompleteActivity.
        startCheck(list, 0)
    }

    // Marks each item complete one second apart, then opens the result screen.
    fun startCheck(data: List<CheckBean>, type: Int) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so leaving early
        // stops the ticks and the result screen is never opened.
        lifecycleScope.launch {
            data.forEach {
                // Each item waits one second before being marked, so four items take four seconds
                // and five take five.
                delay(1 * 1000L)
                it.complete.set(true)
            }
            // One more second after the last item, for example five seconds in all for four items,
            // before moving on.
            delay(1 * 1000L)
            CompleteActivity.start(this@CheckActivity, title, completeText, resultText, type)
            // Finishing here keeps the check screen out of the back stack behind the result
            // screen.
            finish()
        }
    }
}

/*
 * Shows a full-screen Lottie animation for one cleaning task, then hands off to CompleteActivity
 * with a title, description and result type. A launcher passes a string tag under a decoded extra
 * key. initView reads that tag, picks the animation assets, texts and action, and records a
 * tracker event for most tags. onResume starts the animation after a short delay, onPause cancels
 * that pending start, and when the animation ends the listener opens the result screen and closes
 * this one.
 */
package com.velvadex.common.ui

import app.support.stats.CleanTracker
import app.core.ext.StringDecoder
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityCleanBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CleanActivity :
    BaseActivity<ActivityCleanBinding, BaseViewModel>(R.layout.activity_clean) {

    companion object {
        /**
         * The tag is stored under the same decoded key that initView reads back, so both decode
         * calls must stay identical or the lookup in initView finds nothing.
         */
        fun start(context: Context, tag: String) {
            context.startActivity(Intent(context, CleanActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)
            })
        }
    }

    /**
     * This holds the pending delayed-start coroutine, so onPause and onResume can cancel it before
     * it plays the animation.
     */
    private var job: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // These defaults are kept if the tag matches no branch: empty title and description,
        // action 0, and no animation assets set.
        var title = ""

        var desc = ""

        val relatedTitle = getString(R.string.text_experience_other)

        // Result type handed to CompleteActivity: 0 clean, 1 boost, 2 other
        var action = 0

        // Each branch sets the asset folder before the animation file, so images referenced by the
        // animation resolve from that folder.
        when (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_large_clean)
                desc = getString(R.string.text_clean_complete)
                action = 0
                CleanTracker.onLargeClean()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_junk_clean)
                desc = getString(R.string.text_clean_complete)
                action = 0
                CleanTracker.onJunkClean()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_phone_booster)
                desc = getString(R.string.text_boost_complete)
                action = 1
                CleanTracker.onPhoneBoost()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_notification_clean)
                desc = getString(R.string.text_notification_clean_complete)
                action = 2
                CleanTracker.onNotificationClean()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_battery_saver)
                desc = getString(R.string.text_battery_save_complete)
                action = 2
            }

            // These two tags share one branch, giving junk-clean texts but action 2 rather than 0.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                title = getString(R.string.text_junk_clean)
                desc = getString(R.string.text_clean_complete)
                action = 2
                CleanTracker.onOtherJunkClean()
            }
        }
        // The listener captures title, desc and action as variables, so it reads their values when
        // the animation ends, after the when block has set them.
        binding.lottieView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                CompleteActivity.start(this@CleanActivity,title,desc,relatedTitle,action)
                // Finishing here removes this screen from the back stack, so Back from
                // CompleteActivity does not show the animation again.
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })


    }


    /**
     * Cancelling only stops a start that is still waiting out its delay; an animation that is
     * already running is not stopped here.
     */
    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Cancelling first keeps at most one delayed start pending. For example, two resumes 200
        // ms apart leave only the second job, which plays 500 ms after that resume.
        job?.cancel()
        job = lifecycleScope.launch {
            delay(500)
            binding.lottieView.playAnimation()
        }
    }
}

package com.velvadex.common.ui

import app.core.ext.StringDecoder
import shared.util.app.util.ActivityStarter
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.anythink.sdk.AdManager
import com.velvadex.common.CommonApp
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityPopAnimateBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopAnimateActivity :
    BaseActivity<ActivityPopAnimateBinding, BaseViewModel>(R.layout.activity_pop_animate) {

    companion object {
        fun start(context: Context, funcType: String, packageName: String = "") {
            val intent = Intent(context, PopAnimateActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), funcType)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)
            ActivityStarter.launch(context, intent,false)
        }
    }

    private var resumeJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.dialogCard.setOnClickListener {
            showAdThenFinish(true)
        }
        binding.cancelButton.setOnClickListener {
            showAdThenFinish(false)
        }
        when (intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_hot_cooling)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_slow_optimizing)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_power_saving)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_fast_charging)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_clean_remove)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_find_junk_cleaning)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_carton_boosting)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                binding.animationView.setImageAssetsFolder(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.animationView.setAnimation(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                binding.tipsText.setText(R.string.text_scan_app_security)
                val packageName =
                    intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (packageName != null) {
                    binding.packageIcon.setImageDrawable(packageManager.getApplicationIcon(packageName))
                }
            }
        }
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                showAdThenFinish(true)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    // Shows an interstitial or rewarded ad at random once the policy is accepted,
    // otherwise opens the splash screen; always finishes this screen.
    private fun showAdThenFinish(isOk: Boolean) {
        if (isOk) {
            if (CommonApp.instance.isPolicyAccepted()) {
                if (Random.nextBoolean()) {
                    AdManager.showInsert(this, CommonApp.instance.createApiProvider().insertId())
                } else {
                    AdManager.showReward(this, CommonApp.instance.createApiProvider().rewardId())
                }
            } else {
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        resumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        resumeJob?.cancel()
        // Reveal the dialog after a short delay and start the animation if allowed.
        resumeJob = lifecycleScope.launch {
            delay(500)
            binding.dialogCard.visibility = View.VISIBLE
            if (CommonApp.instance.isPolicyAccepted()) {
                binding.animationView.visibility = View.VISIBLE
                if (!binding.animationView.isAnimating) {
                    binding.animationView.playAnimation()
                }
            }
        }
    }

    override fun onBackPressed() {

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && !CommonApp.instance.isPolicyAccepted()) {
            finish()
        }
        return super.onTouchEvent(event)
    }
}

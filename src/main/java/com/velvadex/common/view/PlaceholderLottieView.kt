package com.velvadex.common.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.velvadex.common.R

/**
 * Lottie view that shows a placeholder (res/raw/placeholder_anim.json) when its animation cannot be
 * loaded, instead of Lottie's default failure listener, which throws. A play requested before the
 * failure plays the placeholder, so listeners waiting for the end still get it.
 */
class PlaceholderLottieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        setFailureListener { setAnimation(R.raw.placeholder_anim) }
    }
}

// Plain stand-in for the ad SDK's native ad container com.anythink.nativead.api.ATNativeAdView,
// which no registry serves: an empty FrameLayout; no ad is ever put in it.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

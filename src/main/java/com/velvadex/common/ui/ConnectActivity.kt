/*
 * Connects to a Wi-Fi network passed in the launching intent and shows progress until the link is
 * confirmed or a timeout closes the screen. start packs the network and an optional password into
 * intent extras, and initView reads them back. initView then starts a looping animation, lists two
 * check steps and asks the WifiUtils helper to connect. A countdown timer compares the connected
 * SSID with the network's SSID on each tick and once more at the end; a match runs succeed, while
 * a mismatch at the end shows a failure toast and closes the screen.
 */
package com.velvadex.common.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.core.ext.BR
import app.core.ext.StringDecoder
import app.wifi.connect.WifiUtils
import app.wifi.state.WifiStateUtils
import com.velvadex.common.R
import com.velvadex.common.adapter.CheckAdapter
import com.velvadex.common.bean.CheckBean
import com.velvadex.common.databinding.ActivityCheckBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.wifi.wifimanager.IWifi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectActivity : BaseActivity<ActivityCheckBinding, BaseViewModel>(R.layout.activity_check) {

    /**
     * Network to join, read from the intent; when it is null no connection is attempted and the
     * timer never starts.
     */
    var wifi: IWifi? = null
    /**
     * Optional password; when it is null the helper's connect overload without a password is used.
     */
    var password: String? = null
    /**
     * Held so onDestroy can stop the polling.
     */
    private var timer: CountDownTimer? = null

    companion object {
        @JvmField
        val EXTRA_PASSWORD = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val EXTRA_WIFI = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * A null password is still put as an extra.
         */
        fun start(context: Context, wifi: IWifi, password: String? = null) {
            val intent = Intent(context, ConnectActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), wifi)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), password)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        wifi = intent?.extras?.get(EXTRA_WIFI) as IWifi?
        password = intent?.extras?.get(EXTRA_PASSWORD) as String?
        val helper = WifiUtils.getInstance(this)
        binding.doingText.text = getString(R.string.text_connecting)
        binding.lottieView.run {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
        val checkList = mutableListOf(
            CheckBean(getString(R.string.text_build_connection)),
            CheckBean(getString(R.string.text_offer_connection))
        )
        initToolbar(binding.toolbar, getString(R.string.text_wifi_connect))
        binding.checkList.adapter = CheckAdapter(this, R.layout.rv_item_check_layout, BR.item, checkList)
        // The elvis falls back to the password-less connect only when password is null; an
        // exception from connect is only printed, and polling still starts, so the timeout ends up
        // reporting the failure.
        wifi?.let { wifi ->
            try {
                password?.let { helper.connect(wifi, it) } ?: helper.connect(wifi)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Poll the connection state for up to 16 seconds
            timer = object : CountDownTimer(16000, 1000) {
                // Runs once more after the last tick with the same test as onTick, so a connection
                // that comes up late still counts as success.
                override fun onFinish() {
                    if (WifiStateUtils.isConnected(this@ConnectActivity) && wifi.SSID() == WifiStateUtils.getTargetSsid(
                            this@ConnectActivity
                        )
                    ) {
                        succeed(checkList)
                    } else {
                        Toast.makeText(this@ConnectActivity, R.string.text_connect_fail, Toast.LENGTH_SHORT)
                            .show()
                        finish()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished < 120000) {
                        checkList[0].complete.set(true)
                    }
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()) + WifiStateUtils.getTargetSsid(this@ConnectActivity))
                    if (WifiStateUtils.isConnected(this@ConnectActivity) && wifi.SSID() == WifiStateUtils.getTargetSsid(
                            this@ConnectActivity
                        )
                    ) {
                        // Cancelling first stops later ticks and onFinish from running succeed a
                        // second time or showing the failure toast.
                        cancel()
                        succeed(checkList)
                    }
                }
            }.start()
        }
    }

    override fun onDestroy() {
        // Stops timer callbacks from reaching an activity that is being destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Marks the second check step done, closes the shared helper and finishes one second later;
     * the delay runs in lifecycleScope, so it is dropped if the activity is destroyed first.
     */
    fun succeed(list: List<CheckBean>) {
        list[1].complete.set(true)
        WifiUtils.getInstance(this).close()
        Toast.makeText(this, R.string.text_connect_succ, Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            delay(1000)
            finish()
        }
    }

}

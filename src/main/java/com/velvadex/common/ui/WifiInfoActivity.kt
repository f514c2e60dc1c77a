/*
 * Shows one Wi-Fi network passed in the launching intent and lets the user connect to it. start
 * puts the IWifi and an optional action string into the intent. initView reads the network back,
 * binds it to the layout, and hides the connect button when the device is already on that SSID. A
 * saved network goes straight to ConnectActivity, while an unsaved one first opens a password
 * dialog that forwards a non-empty password; both paths close this screen.
 */
package com.velvadex.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.strings.StringTable
import tools.wifi.util.WifiHelper
import com.velvadex.common.R
import com.velvadex.common.databinding.ActivityWifiInfoBinding
import com.velvadex.common.databinding.DialogWifiPasswordBinding
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseDialog
import com.velvadex.lib_base.bases.BaseViewModel
import com.wifi.wifimanager.IWifi

class WifiInfoActivity :
    BaseActivity<ActivityWifiInfoBinding, BaseViewModel>(R.layout.activity_wifi_info) {

    companion object {

        fun start(context: Context, wifi: IWifi, action: String? = null) {
            context.startActivity(Intent(context, WifiInfoActivity::class.java).apply {
                putExtra(StringTable.decode(-6961500626770L), wifi)
                putExtra(StringTable.decode(-7008745267026L), action)
            })
        }
    }

    /**
     * Null until initView runs, and it stays null if the intent had no such extra; then nothing is
     * bound and the button gets no click listener.
     */
    private var wifi: IWifi? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra casts to null here because the target type is nullable.
        wifi = intent?.extras?.get(StringTable.decode(-7240673501010L)) as IWifi?
        wifi?.let { wifi ->
            binding.setWifi(wifi)
            // Equal names mean the device is already on this network, so the button is hidden; any
            // other result, including a different SSID, shows it.
            binding.connectButton.visibility = if (WifiHelper.currentWifiName(this) == wifi.SSID()
            ) View.GONE else View.VISIBLE
            binding.connectButton.setOnClickListener {
                if (wifi.isSaved()) {
                    ConnectActivity.start(this, wifi)
                    // finish drops this screen, so pressing back from ConnectActivity does not
                    // return to it.
                    finish()
                } else {
                    showPasswordDialog(wifi)
                }
            }
        }
    }

    private fun showPasswordDialog(wifi: IWifi) {
        val dialog =
            BaseDialog<DialogWifiPasswordBinding>(this, R.layout.dialog_wifi_password).apply {
                binding.nameText.text = wifi.name()
                binding.cancelButton.setOnClickListener { dismiss() }
                binding.confirmButton.setOnClickListener {
                    val password = binding.password.text.toString()
                    // An empty field keeps the dialog open and shows a toast instead of
                    // connecting.
                    if (!TextUtils.isEmpty(password)) {
                        dismiss()
                        ConnectActivity.start(this@WifiInfoActivity, wifi, password)
                        finish()
                    } else {
                        Toast.makeText(
                            this@WifiInfoActivity,
                            StringTable.decode(-7339457748818L),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        dialog.show()
    }
}

/*
 * Joins a Wi-Fi network through the system WifiManager, held in one cached instance per
 * application context. getInstance reuses the cached object while its application context is the
 * same one, and close() drops it so the next call builds a new object.
 */
package app.wifi.connect

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.wifi.wifimanager.IWifi

/** Joins a network through WifiManager: its saved configuration, or a new one with the typed password. */
class WifiUtils private constructor(private val context: Context) {

    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    companion object {
        private var instance: WifiUtils? = null

        @JvmStatic
        fun getInstance(context: Context): WifiUtils =
            instance?.takeIf { it.context === context.applicationContext }
                ?: WifiUtils(context.applicationContext).also { instance = it }
    }

    fun connect(wifi: IWifi, password: String? = null) {
        val ssid = "\"${wifi.SSID()}\""
        val saved = wifiManager.configuredNetworks.orEmpty().find { it.SSID == ssid }
        // A saved configuration is reused only when password is null; any password, even an empty
        // one, adds a new configuration. Example: SSID Home with password abc is added as SSID
        // "Home" with preSharedKey "abc", while an empty password adds an open network.
        val networkId = if (password == null && saved != null) saved.networkId else
            wifiManager.addNetwork(WifiConfiguration().apply {
                SSID = ssid
                if (password.isNullOrEmpty()) allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                else preSharedKey = "\"$password\""
            })
        // Passing true asks the system to connect to this network; reconnect then starts the join.
        wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
    }

    fun close() {
        instance = null
    }
}

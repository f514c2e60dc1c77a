/*
 * Reads the current WifiInfo from WifiManager on every call, through the application context, and
 * keeps no state. A networkId of -1 means no network is joined, and both methods treat that value
 * as not connected.
 */
package app.wifi.state

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

object WifiStateUtils {

    private fun connectionInfo(context: Context): WifiInfo? =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /** True while the device is joined to a Wi-Fi network. */
    @JvmStatic
    fun isConnected(context: Context): Boolean = (connectionInfo(context)?.networkId ?: -1) != -1

    /** SSID of the joined network without its quotes, or null when not joined. */
    @JvmStatic
    fun getTargetSsid(context: Context): String? =
        connectionInfo(context)?.takeIf { it.networkId != -1 }?.ssid?.removeSurrounding("\"")
}

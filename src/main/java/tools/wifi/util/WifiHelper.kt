package tools.wifi.util

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.format.Formatter
import app.wifi.state.WifiStateUtils
import com.velvadex.common.R
import com.wifi.wifimanager.IWifi

object WifiHelper {

    /** Type of a network row; the list's header carries another type. */
    const val TYPE_NETWORK = "network"

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @JvmStatic
    fun currentWifiName(context: Context): String? = WifiStateUtils.getTargetSsid(context)

    @JvmStatic
    fun isWifiEnabled(context: Context): Boolean = wifiManager(context).isWifiEnabled

    /** Asks for a new scan; false when the system refuses (the last results stay). */
    @JvmStatic
    fun startScan(context: Context): Boolean = wifiManager(context).startScan()

    /** The networks of the last scan, one per SSID (its strongest signal). */
    @JvmStatic
    fun scanResults(context: Context): List<IWifi> {
        val manager = wifiManager(context)
        val info = manager.connectionInfo
        val current = currentWifiName(context)
        val saved = manager.configuredNetworks.orEmpty().associateBy { it.SSID.removeSurrounding("\"") }
        return manager.scanResults.orEmpty().filter { !it.SSID.isNullOrEmpty() }
            .sortedByDescending { it.level }.distinctBy { it.SSID }
            .map { result ->
                val connected = result.SSID == current
                WifiEntry(
                    TYPE_NETWORK, result.SSID, result.level, encryption(context, result.capabilities.orEmpty()),
                    saved.containsKey(result.SSID), connected,
                    saved[result.SSID]?.preSharedKey?.removeSurrounding("\"").orEmpty(),
                    if (connected) Formatter.formatIpAddress(info.ipAddress) else null,
                    if (connected) "${info.linkSpeed} ${WifiInfo.LINK_SPEED_UNITS}" else null,
                    result.BSSID.orEmpty()
                )
            }
    }

    private fun encryption(context: Context, capabilities: String) = when {
        capabilities.contains("WEP") -> "WEP"
        capabilities.contains("SAE") -> "WPA3"
        capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
        capabilities.contains("WPA") -> "WPA"
        else -> context.getString(R.string.wifi_encryption_open)
    }
}

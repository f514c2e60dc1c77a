package tools.wifi.util

import com.wifi.wifimanager.IWifi

/** One network of the Wi-Fi list (or the list's header, by its type). */
data class WifiEntry(
    private val type: String,
    private val ssid: String,
    private val level: Int,
    private val encryption: String,
    private val saved: Boolean,
    private val connected: Boolean,
    private val psw: String = "",
    private val ip: String? = null,
    private val speed: String? = null,
    private val mac: String = ""
) : IWifi {
    override fun type() = type
    override fun isConnected() = connected
    override fun name() = ssid
    override fun SSID() = ssid
    override fun isSaved() = saved
    override fun level() = level
    override fun psw() = psw
    override fun encryption() = encryption
    override fun ip() = ip
    override fun speed() = speed
    override fun mac() = mac
}

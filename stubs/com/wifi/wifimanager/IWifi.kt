// Stand-in for the Wi-Fi library's interface com.wifi.wifimanager.IWifi (not served by any registry):
// only the members the app calls. The app's own tools.wifi.util.WifiHelper builds its instances.
package com.wifi.wifimanager

import java.io.Serializable

interface IWifi : Serializable {
    fun type(): String
    fun isConnected(): Boolean
    fun name(): String
    fun SSID(): String
    fun isSaved(): Boolean
    fun level(): Int
    fun psw(): String
    fun encryption(): String
    fun ip(): String?
    fun speed(): String?
    fun mac(): String
}

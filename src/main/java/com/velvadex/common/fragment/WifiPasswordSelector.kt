/*
 * Sort key selector giving a Wi-Fi entry's psw value.
 */
package com.velvadex.common.fragment

import com.wifi.wifimanager.IWifi

object WifiPasswordSelector : (IWifi) -> Comparable<*> {
    override fun invoke(wifi: IWifi): Comparable<*> {
        return wifi.psw()
    }
}

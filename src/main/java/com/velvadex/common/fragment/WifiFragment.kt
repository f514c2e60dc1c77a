/*
 * Lists nearby Wi-Fi networks with a head row in front and swaps in a loading or Wi-Fi-off panel
 * when needed. onResume registers scanReceiver, checks whether Wi-Fi is on and starts a scan. The
 * results broadcast, or a refused scan, leads to showNetworks, which sorts the results, prepends
 * the head and fills the RecyclerView. onPause unregisters the receiver, so results that arrive
 * while paused are shown only after the next resume.
 */
package com.velvadex.common.fragment

import app.core.ext.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvadex.common.R
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.databinding.FragmentMainWifiBinding
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.bases.BaseFragment
import com.velvadex.lib_base.bases.BaseViewModel
import tools.wifi.util.WifiEntry
import tools.wifi.util.WifiHelper

/** The Wi-Fi tab: a scan of the networks nearby, under a header naming the connected one. */
class WifiFragment : BaseFragment<FragmentMainWifiBinding, BaseViewModel>(R.layout.fragment_main_wifi) {

    /**
     * Each broadcast rebuilds the list from WifiHelper.scanResults rather than from the intent's
     * extras.
     */
    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showNetworks()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.name.setText(R.string.tab_wifi)
        binding.setting.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        binding.wifiRyc.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutWifiSpecial.run {
            // The overlay's nested header is hidden, so only its loading and Wi-Fi-off sections
            // are ever used.
            headBinding.root.visibility = View.GONE
            waitExceptionText.setText(R.string.wifi_off_title)
            waitExceptionDes.setText(R.string.wifi_off_description)
            waitExceptionBtn.setText(R.string.wifi_open_settings)
            waitExceptionBtn.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED keeps other apps from sending this action to the receiver.
        // Registering here and unregistering in onPause keeps the two calls paired.
        ContextCompat.registerReceiver(
            requireContext(), scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        val enabled = WifiHelper.isWifiEnabled(requireContext())
        // Example: with Wi-Fi off, loading is false and error is true, so the off panel shows, the
        // list hides and no scan is started.
        showState(loading = enabled, error = !enabled)
        // A refused scan keeps the last results: show those at once
        if (enabled && !WifiHelper.startScan(requireContext())) showNetworks()
    }

    override fun onPause() {
        requireContext().unregisterReceiver(scanReceiver)
        super.onPause()
    }

    private fun showState(loading: Boolean, error: Boolean) {
        binding.layoutWifiSpecial.run {
            // The overlay shows if either section does, and the list shows only when neither does.
            root.visibility = if (loading || error) View.VISIBLE else View.GONE
            loadingProcessLay.visibility = if (loading) View.VISIBLE else View.GONE
            loadingLay.visibility = if (error) View.VISIBLE else View.GONE
        }
        binding.wifiRyc.visibility = if (loading || error) View.GONE else View.VISIBLE
    }

    private fun showNetworks() {
        // compareBy tries WifiConnectedSelector first and moves to the next selector only on ties;
        // reversed() orders from the largest key to the smallest.
        val networks = WifiHelper.scanResults(requireContext()).sortedWith(
            compareBy(WifiConnectedSelector, WifiSavedSelector, WifiLevelSelector, WifiPasswordSelector).reversed()
        )
        // The header row carries the type WifiAdapter checks; it names the connected network, if any
        val headType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The connected entry is copied with the head type, so it appears twice: once as the head
        // and once in the list. With none connected, the head is a WifiEntry with empty strings, a
        // zero and both flags false.
        val head = (networks.find { it.isConnected() } as WifiEntry?)?.copy(type = headType)
            ?: WifiEntry(headType, "", 0, "", saved = false, connected = false)
        // The head always sits at position 0, followed by every scanned network.
        val items = listOf(head) + networks
        // The adapter is created on the first results and refreshed on later ones. Its click
        // lambda passes the tapped WifiEntry to WifiInfoActivity.start.
        val adapter = binding.wifiRyc.adapter as WifiAdapter?
        if (adapter != null) adapter.refresh(items) else binding.wifiRyc.adapter = WifiAdapter(
            requireContext(), R.layout.layout_item_wifi, R.layout.layout_wifi_head, items
        ) { _, _, wifi -> WifiInfoActivity.start(requireContext(), wifi) }
        // The loading panel is hidden and the list shown only after the items are in place.
        showState(loading = false, error = false)
    }
}

/*
 * Tests the Wi-Fi tab and the info and connect screens against a shadowed WifiManager.
 * networksNearby seeds it with three scan results, one saved configuration and a joined network.
 * The tab's list is built from the scan results, and its rows and header buttons start screens,
 * which are then rebuilt from the started intents or from intents made here. connectIntent hands
 * ConnectActivity its network and its password on successive reads. idle advances the main looper,
 * so posted polls and timeouts run at known app times.
 */
package com.velvadex.common

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringTable
import com.velvadex.common.adapter.WifiAdapter
import com.velvadex.common.databinding.ActivityMainBinding
import com.velvadex.common.databinding.ActivityWifiInfoBindingImpl
import com.velvadex.common.databinding.LayoutItemWifiBinding
import com.velvadex.common.databinding.LayoutWifiHeadBinding
import com.velvadex.common.fragment.WifiFragment
import com.velvadex.common.ui.CheckActivity
import com.velvadex.common.ui.ConnectActivity
import com.velvadex.common.ui.MainActivity
import com.velvadex.common.ui.ScanAppActivity
import com.velvadex.common.ui.ScanJunkActivity
import com.velvadex.common.ui.WifiInfoActivity
import com.velvadex.lib_base.common.CommonSimpleMultiAdapter
import com.wifi.wifimanager.IWifi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import tools.wifi.util.WifiHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Holds the network id that addNetwork gave the saved Office configuration, so the connect
     * test can check that joining Office reuses it.
     */
    private var savedId = 0

    /** Three networks nearby: "Home" joined (weakest), "Office" saved, "Cafe" open and strongest. */
    @Before
    fun networksNearby() {
        // Levels are in dBm, where higher is stronger, so Cafe at -40 beats Office at -60 and Home
        // at -80. Only Cafe's capabilities carry no security scheme.
        shadowOf(wifiManager).setScanResults(listOf(scan("Cafe", -40, "[ESS]"), scan("Home", -80), scan("Office", -60)))
        // WifiConfiguration stores the SSID in quotes, which is the form the connect test matches
        // against.
        savedId = wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Office\"" })
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Home")
            shadowOf(it).setNetworkId(7)
        })
    }

    @Test
    fun wifiTabListsNetworksInSelectorOrderUnderHeaderNamingTheJoinedOne() {
        val tab = openWifiTab()
        val list = tab.binding.wifiRyc
        assertEquals(View.GONE, tab.binding.layoutWifiSpecial.root.visibility) // loading state is over
        val items = (list.adapter as WifiAdapter).list
        assertEquals("", items[0].type()) // the header, by the hidden marker
        assertEquals(listOf("Home", "Office", "Cafe"), items.drop(1).map { it.name() }) // joined, saved, then signal
        // Position 0 holds the header; its binding is cast to the head layout to read the joined
        // network's name.
        val head = (list.findViewHolderForAdapterPosition(0) as WifiAdapter.HeadViewHolder).binding as LayoutWifiHeadBinding
        assertEquals("Home", head.tvWifiName.text.toString())

        for ((button, screen) in listOf(
            head.checkButton to CheckActivity::class, head.checkIcon to CheckActivity::class, head.checkMore to CheckActivity::class,
            head.wifiInfoButton to WifiInfoActivity::class, head.mainFuntion.junkButton to ScanJunkActivity::class,
            head.mainFuntion.checkButton to CheckActivity::class, head.mainFuntion.appButton to ScanAppActivity::class
        )) {
            button.performClick()
            assertEquals(screen.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // Scrolling to the last row makes the list bind rows 2 and 3, so their holders exist.
        list.scrollToPosition(3)
        idle(50)
        // Position 2 is Office: the header is at 0 and Home at 1.
        assertEquals("Office", row(list, 2).text.toString())
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val info = shadowOf(app).nextStartedActivity
        assertEquals(WifiInfoActivity::class.java.name, info.component!!.className)
        // As written the wifi and the action go under two hidden keys, both "": the null action overwrote the wifi,
        // so the info screen gets no network, binds nothing and its connect button does nothing.
        assertNull(info.extras!!.get(""))
        val screen = Robolectric.buildActivity(WifiInfoActivity::class.java, info).setup().get()
        assertFalse(screen.binding.connectButton.hasOnClickListeners())
    }

    @Test
    fun loadingUntilTheScanReports_wifiOffShowsTheErrorInstead() {
        // The seeded results are kept so they can be restored after the loading state is checked.
        val results = wifiManager.scanResults
        shadowOf(wifiManager).setScanResults(emptyList()) // the scan has not reported yet
        val tab = openWifiTab().binding
        assertEquals(View.VISIBLE, tab.layoutWifiSpecial.loadingProcessLay.visibility)
        assertEquals(View.GONE, tab.wifiRyc.visibility)
        shadowOf(wifiManager).setScanResults(results)
        // The broadcast reports that the scan finished, and idling lets the tab rebuild its list:
        // the header plus three networks makes 4 items.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle(50)
        assertEquals(4, tab.wifiRyc.adapter!!.itemCount)

        // With Wi-Fi off, a freshly opened tab shows the error text in place of the loading
        // spinner.
        wifiManager.setWifiEnabled(false)
        val off = openWifiTab().binding.layoutWifiSpecial
        assertEquals(View.VISIBLE, off.loadingLay.visibility)
        assertEquals(View.GONE, off.loadingProcessLay.visibility)
        assertEquals(app.getString(R.string.wifi_off_title), off.waitExceptionText.text.toString())
    }

    @Test
    fun passwordDialog_emptyPasswordToastsAndStays_passwordOpensConnect() {
        // Cafe has no security scheme in its scan result, yet its connect button still opens a
        // password dialog.
        val info = infoScreen("Cafe")
        info.binding.connectButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Cafe", dialog.findViewById<TextView>(R.id.name_text).text.toString())
        // Confirming with an empty password only toasts; both the dialog and the screen stay open.
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("", ShadowToast.getTextOfLatestToast().toString()) // the toast text is hidden
        assertTrue(dialog.isShowing)
        assertFalse(info.isFinishing)

        dialog.findViewById<TextView>(R.id.password).text = "secret"
        // A typed password closes the dialog and the info screen, and starts the connect screen.
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(info.isFinishing)
        val connect = shadowOf(app).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, connect.component!!.className)
        assertEquals("secret", connect.extras!!.get("")) // the password overwrote the wifi under the shared hidden key
    }

    @Test
    fun connectJoinsWithSavedConfigOrTypedPassword_toastsSuccessAndCloses() {
        // Office has a saved configuration, so it gets no password; Cafe joins with a typed one.
        for ((ssid, password) in listOf("Office" to null, "Cafe" to "secret")) {
            val connect = Robolectric.buildActivity(ConnectActivity::class.java, connectIntent(network(ssid), password)).setup().get()
            // single() requires exactly one configuration per SSID, so joining the saved Office
            // network must not add a duplicate.
            val config = wifiManager.configuredNetworks.single { it.SSID == "\"$ssid\"" }
            // A saved network keeps the id it got in setup. A new network stores the password,
            // quoted, as its pre-shared key.
            if (password == null) assertEquals(savedId, config.networkId) else assertEquals("\"secret\"", config.preSharedKey)
            // lastEnabledNetwork is a pair whose first element is the id of the network the screen
            // enabled.
            assertEquals(config.networkId, shadowOf(wifiManager).lastEnabledNetwork.first)
            idle(1_000) // the first poll sees the joined network
            assertEquals(app.getString(R.string.text_connect_succ), ShadowToast.getTextOfLatestToast().toString())
            // One more second of app time and the screen has finished after its success toast.
            idle(1_000)
            assertTrue(connect.isFinishing)
        }
    }

    @Test
    fun connectFailsAfterPolling16sWhenTheNetworkCannotBeAdded() {
        // With addNetwork failing, the screen can never join and must time out.
        shadowOf(wifiManager).setAddNetworkFailure()
        val connect = Robolectric.buildActivity(ConnectActivity::class.java, connectIntent(network("Cafe"), "secret")).setup().get()
        // The screen is still open at 15 s and has given up by 16.5 s, so its timeout falls
        // between the two.
        idle(15_000)
        assertFalse(connect.isFinishing)
        idle(1_500)
        assertEquals(app.getString(R.string.text_connect_fail), ShadowToast.getTextOfLatestToast().toString())
        assertTrue(connect.isFinishing)
    }

    @Test
    fun savedNetworkOpensConnectWithoutDialog_whichGetsNoNetworkAsWritten_joinedOneShowsSpeedAndHidesConnect() {
        val home = infoScreen("Home").binding
        assertEquals(View.GONE, home.connectButton.visibility)
        // The value text is the second child of the fourth info row, reached through the generated
        // binding class.
        val speed = ((home as ActivityWifiInfoBindingImpl).itemWifiInfo4!!.root as ViewGroup).getChildAt(1) as TextView
        assertEquals(network("Home").speed(), speed.text.toString()) // the joined network's link speed
        val info = infoScreen("Office")
        info.binding.connectButton.performClick()
        // A saved network connects without showing the password dialog.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(info.isFinishing)
        // The null password overwrote the wifi under the shared hidden key: the screen shows its steps, never connects
        val intent = shadowOf(app).nextStartedActivity
        val connect = Robolectric.buildActivity(ConnectActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.text_connecting), connect.binding.doingText.text.toString())
        // 17 s is past the failure point found above, yet no network was enabled and no toast
        // appeared.
        idle(17_000)
        assertNull(shadowOf(wifiManager).lastEnabledNetwork)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(connect.isFinishing)
    }

    private fun scan(ssid: String, level: Int, caps: String = "[WPA2-PSK-CCMP][ESS]") =
        ScanResult().apply { SSID = ssid; BSSID = "02:00:00:00:00:0${ssid.length}"; this.level = level; capabilities = caps }

    /**
     * Reads the network back through the app's own helper, so tests pass the same type the screens
     * receive; single() fails on a repeated SSID.
     */
    private fun network(ssid: String) = WifiHelper.scanResults(app).single { it.SSID() == ssid }

    /**
     * Advances the main looper's clock by ms, running every task that falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Rows use the shared multi-adapter holder; the cast to the item binding fails if the position
     * holds the header.
     */
    private fun row(list: RecyclerView, position: Int) =
        ((list.findViewHolderForAdapterPosition(position) as CommonSimpleMultiAdapter.MyViewHolder).binding as LayoutItemWifiBinding).nameText

    private fun openWifiTab(): WifiFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding as ActivityMainBinding).tabLayout.getTabAt(1)!!.select()
        // Gives the tab 250 ms of looper time in 50 ms steps before it is read, so its scan and
        // list setup have run.
        repeat(5) { idle(50) }
        return main.supportFragmentManager.fragments.filterIsInstance<WifiFragment>().single()
    }

    /** The info screen with only its wifi extra, under the key the screen reads (no `action` to overwrite it). */
    private fun infoScreen(ssid: String) = Robolectric.buildActivity(
        WifiInfoActivity::class.java,
        Intent(app, WifiInfoActivity::class.java).putExtra(StringTable.decode(-7240673501010L), network(ssid))
    ).setup().get()

    /**
     * ConnectActivity reads its wifi and its password under two hidden keys that are both "" here, so no one
     * intent can carry both. This one answers the screen's first extras read (the wifi) and its second (the
     * password) apart, as two distinct keys would.
     */
    private fun connectIntent(wifi: IWifi, password: String?) = object : Intent(app, ConnectActivity::class.java) {
        // One value is popped per getExtras call: the first read gets the wifi, the second the
        // password, and any later read gets null.
        private val reads = ArrayDeque(listOf<java.io.Serializable?>(wifi, password))
        // Each call builds a fresh Bundle holding only the next queued value under EXTRA_WIFI, so
        // the order of the screen's reads decides which value each read sees.
        override fun getExtras() = Bundle().apply { putSerializable(ConnectActivity.EXTRA_WIFI, reads.removeFirstOrNull()) }
    }
}

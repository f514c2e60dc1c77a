/*
 * Counts clean events: each public method increments its own integer in the clean_tracker
 * preferences and logs the event name.
 */
package app.support.stats

import android.content.Context
import android.util.Log
import com.velvadex.common.CommonApp

// Records each clean event: a count per event in the app's preferences.
object CleanTracker {

    const val PREFS = "clean_tracker"

    fun onLargeClean() = record("large_clean")

    fun onJunkClean() = record("junk_clean")

    fun onPhoneBoost() = record("phone_boost")

    fun onNotificationClean() = record("notification_clean")

    fun onOtherJunkClean() = record("other_junk_clean")

    private fun record(event: String) {
        val prefs = CommonApp.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Reads, then writes: with no stored value the count starts from 0, so the first
        // onJunkClean stores 1 and the third stores 3.
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply()
        Log.d("CleanTracker", event)
    }
}

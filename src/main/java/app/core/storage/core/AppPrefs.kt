/*
 * Thin wrapper over the private app_prefs file. Each store() call wraps a fresh SharedPreferences
 * handle, and the put methods use apply(), so the in-memory value changes at once and the disk
 * write follows later.
 */
package app.core.storage.core

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.common.CommonApp

/** The app's preference store. */
object AppPrefs {

    fun store(): Store = Store(CommonApp.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE))

    class Store(private val prefs: SharedPreferences) {
        fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
        fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
        fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    }
}

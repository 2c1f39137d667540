package app.util

import android.content.Context
import android.content.SharedPreferences
import com.dradanor.orunningplus.OSportApplciation

/** The app's key-value settings, kept in one SharedPreferences file. */
object PrefsStore {
    private val prefs: SharedPreferences
        get() = OSportApplciation.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    fun getLong(key: String, def: Long): Long = prefs.getLong(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)
}

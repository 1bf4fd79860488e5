/*
 * Adapts the SecurePreferences library class to the Preference interface, so callers can use it
 * wherever DefaultPreference fits; every method delegates to an inherited getter or to an editor
 * committed with apply().
 */
package ru.jalsania.model.data.local.preference

import android.content.Context

import com.securepreferences.SecurePreferences

class SecurePreference constructor(context: Context): SecurePreferences(context), Preference {

    /**
     * Absent keys fall back to false, 0, 0f, 0L or an empty string, matching DefaultPreference.
     */
    override fun restoreBoolean(key: String): Boolean {
        return this.getBoolean(key, false)
    }

    override fun restoreBoolean(key: String, defaultValue: Boolean): Boolean {
        return this.getBoolean(key, defaultValue)
    }

    override fun restoreFloat(key: String): Float {
        return this.getFloat(key, 0f)
    }

    override fun restoreInt(key: String): Int {
        return this.getInt(key, 0)
    }

    override fun restoreInt(key: String, defaultValue: Int): Int {
        return this.getInt(key, defaultValue)
    }

    override fun restoreLong(key: String): Long {
        return this.getLong(key, 0)
    }

    /**
     * getString is nullable in the SharedPreferences contract, so null is mapped to an empty
     * string.
     */
    override fun restoreString(key: String): String {
        return this.getString(key, "") ?: ""
    }

    /**
     * apply() makes the write asynchronous, and a failed disk write is not reported to the caller.
     */
    override fun store(key: String, value: String) {
        this.edit().putString(key, value).apply()
    }

    override fun store(key: String, value: Long) {
        this.edit().putLong(key, value).apply()
    }

    override fun store(key: String, value: Int) {
        this.edit().putInt(key, value).apply()
    }

    override fun store(key: String, value: Float) {
        this.edit().putFloat(key, value).apply()
    }

    override fun store(key: String, value: Boolean) {
        this.edit().putBoolean(key, value).apply()
    }
}

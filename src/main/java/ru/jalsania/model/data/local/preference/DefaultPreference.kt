package ru.jalsania.model.data.local.preference

import android.content.Context

/**
 * Each call opens an editor on getSharedPreferences() and commits with apply(), so the write is
 * asynchronous. A read right after it sees the new value, but the disk write may not have
 * finished.
 */
class DefaultPreference constructor(context: Context): BasePreference(context), Preference {

    override fun restoreBoolean(key: String): Boolean {
        return getSharedPreferences().getBoolean(key, false)
    }

    override fun restoreBoolean(key: String, defaultValue: Boolean): Boolean {
        return getSharedPreferences().getBoolean(key, defaultValue)
    }

    override fun restoreFloat(key: String): Float {
        return getSharedPreferences().getFloat(key, 0f)
    }

    override fun restoreInt(key: String): Int {
        return getSharedPreferences().getInt(key, 0)
    }

    override fun restoreInt(key: String, defaultValue: Int): Int {
        return getSharedPreferences().getInt(key, defaultValue)
    }

    override fun restoreLong(key: String): Long {
        return getSharedPreferences().getLong(key, 0)
    }

    override fun restoreString(key: String): String {
        // A missing key and a stored null both come back as "", so callers cannot tell them apart
        // from an empty string.
        return getSharedPreferences().getString(key, "") ?: ""
    }

    override fun store(key: String, value: String) {
        getSharedPreferences().edit().putString(key, value).apply()
    }

    override fun store(key: String, value: Long) {
        getSharedPreferences().edit().putLong(key, value).apply()
    }

    override fun store(key: String, value: Int) {
        getSharedPreferences().edit().putInt(key, value).apply()
    }

    override fun store(key: String, value: Float) {
        getSharedPreferences().edit().putFloat(key, value).apply()
    }

    override fun store(key: String, value: Boolean) {
        getSharedPreferences().edit().putBoolean(key, value).apply()
    }
}

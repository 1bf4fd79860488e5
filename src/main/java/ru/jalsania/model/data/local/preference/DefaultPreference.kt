package ru.jalsania.model.data.local.preference

import android.content.Context

/**
 * Each call opens an editor on sharedPreferences and commits with apply(), so the write is
 * asynchronous. A read right after it sees the new value, but the disk write may not have
 * finished.
 */
class DefaultPreference constructor(context: Context): BasePreference(context), Preference {

    override fun restoreBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun restoreBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun restoreFloat(key: String): Float {
        return sharedPreferences.getFloat(key, 0f)
    }

    override fun restoreInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun restoreInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    override fun restoreLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    override fun restoreString(key: String): String {
        // A missing key and a stored null both come back as "", so callers cannot tell them apart
        // from an empty string.
        return sharedPreferences.getString(key, "") ?: ""
    }

    override fun store(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun store(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    override fun store(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun store(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    override fun store(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
}

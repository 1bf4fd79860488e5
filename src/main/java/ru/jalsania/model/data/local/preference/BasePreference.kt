/*
 * Keeps the application context of the passed context and looks up default SharedPreferences from
 * it on every access.
 */
package ru.jalsania.model.data.local.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

open class BasePreference(context: Context) {
    var mContext: Context = context.applicationContext

    val sharedPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(mContext)
}

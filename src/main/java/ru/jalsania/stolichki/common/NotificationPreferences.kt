/*
 * Exposes the default SharedPreferences, taken from the application context, together with the key
 * under which the cart-not-bought notification flag is stored.
 */
package ru.jalsania.stolichki.common

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import javax.inject.Inject

class NotificationPreferences @Inject constructor(context: Context) {

    val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    val cartNotBoughtKey: String = "ApplicationPreference.Notification.CartNotBoughtNotificationEnabled"
}

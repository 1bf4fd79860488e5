/*
 * Pushes the device's locale list, as BCP 47 language tags, to native code for nativeId. It does
 * so once on construction and again on every locale-change broadcast, until shutdown unregisters
 * the receiver.
 */
package ru.alneria.sdk.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import ru.alneria.sdk.NativeProxy

internal class SystemLocaleProvider(private val nativeId: Long, private val applicationContext: Context)
    : NativeProxy(nativeId) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null) {
                sendSystemLocales(getSystemLocales(context), nativeId)
            }
        }

    }

    /**
     * The receiver is registered before the first send, so a change arriving right after it still
     * reaches native code.
     */
    init {
        ContextCompat.registerReceiver(applicationContext,
                receiver,
                IntentFilter(Intent.ACTION_LOCALE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        sendSystemLocales(getSystemLocales(applicationContext), nativeId)
    }

    private fun getSystemLocales(context: Context): Array<String> {
        // From API 24 every configured locale is sent in preference order; below that, only the
        // single primary locale is sent, as a one-element array.
        return if (Build.VERSION.SDK_INT >= 24) {
            val locales = context.resources.configuration.locales
            Array<String>(locales.size()) { index -> locales.get(index).toLanguageTag() }
        } else {
            val locale = context.resources.configuration.locale
            Array<String>(1) { locale.toLanguageTag() }
        }
    }

    /**
     * Call at most once per instance, since Android throws IllegalArgumentException when a
     * receiver that is no longer registered is unregistered.
     */
    fun shutdown() {
        applicationContext.unregisterReceiver(receiver)
    }

    private external fun sendSystemLocales(locales: Array<String>, nativeId: Long): Unit
}

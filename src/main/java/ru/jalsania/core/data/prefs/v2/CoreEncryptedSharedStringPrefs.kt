/*
 * Exposes the stored card string from SharedPreferences and keeps PrefsChannelListener subscribers
 * in a delegate. Listeners hear only values passed to notifyListeners; reading card never triggers
 * them.
 */
package ru.jalsania.core.data.prefs.v2

import android.content.SharedPreferences
import ru.jalsania.core.data.prefs.v2.listeners.CorePrefsListenerManager
import ru.jalsania.core.data.prefs.v2.listeners.CorePrefsListenerManagerDelegate

class CoreEncryptedSharedStringPrefs(
	private val preference: SharedPreferences
) : CorePrefs<String>, CorePrefsListenerManager<String> {

	private val listenerDelegate = CorePrefsListenerManagerDelegate<String>()

	override fun addListener(listener: PrefsChannelListener<String>) {
		listenerDelegate.addListener(listener)
	}

	override fun removeListener(listener: PrefsChannelListener<String>) {
		listenerDelegate.removeListener(listener)
	}

	override val card: String
		get() = readCard()

	/**
	 * A missing key yields the empty default, and orEmpty turns a null result into an empty string
	 * too.
	 */
	fun readCard() = preference.getString(CARD_VALUE, "").orEmpty()

	fun notifyListeners(value: String) {
		for (listener in listenerDelegate.listeners) {
			listener.onPrefsChanged(value)
		}
	}

	private companion object {

		const val CARD_VALUE = "ApplicationPreference.Buyer.Card"
	}
}

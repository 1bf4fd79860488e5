/*
 * Exposes an encrypted string store built over a SecurePreference through the CorePrefs interface.
 * The wrapped store is created once, at construction, and listener registration and card reads are
 * passed straight to it.
 */
package ru.jalsania.model.domain.card.storage

import ru.jalsania.core.data.prefs.v2.CoreEncryptedSharedStringPrefs
import ru.jalsania.core.data.prefs.v2.CorePrefs
import ru.jalsania.core.data.prefs.v2.PrefsChannelListener
import ru.jalsania.model.data.local.preference.SecurePreference

class CardSharedPreferences(
    val preference: SecurePreference
) : CorePrefs<String> {

    val preferences: CoreEncryptedSharedStringPrefs = CoreEncryptedSharedStringPrefs(preference)

    override fun addListener(listener: PrefsChannelListener<String>) {
        preferences.addListener(listener)
    }

    override fun removeListener(listener: PrefsChannelListener<String>) {
        preferences.removeListener(listener)
    }

    override val card: String get() {
        return preferences.readCard()
    }
}

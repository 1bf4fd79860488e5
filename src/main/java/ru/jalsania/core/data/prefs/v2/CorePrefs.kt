/*
 * Preference source exposing the card string plus listener registration for type T.
 */
package ru.jalsania.core.data.prefs.v2

import ru.jalsania.core.data.prefs.v2.listeners.CorePrefsListenerManager

interface CorePrefs<T : Any> : CorePrefsListenerManager<T> {

	val card: String
}

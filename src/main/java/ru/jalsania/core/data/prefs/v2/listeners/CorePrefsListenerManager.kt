/*
 * Contract for registering and unregistering PrefsChannelListener instances for a channel type T.
 */
package ru.jalsania.core.data.prefs.v2.listeners

import ru.jalsania.core.data.prefs.v2.PrefsChannelListener

interface CorePrefsListenerManager<T> {

	fun addListener(listener: PrefsChannelListener<T>)
	fun removeListener(listener: PrefsChannelListener<T>)

}

/*
 * Keeps registered listeners in a HashSet, so each listener is stored once, and exposes that set
 * publicly.
 */
package ru.jalsania.core.data.prefs.v2.listeners

import java.util.HashSet

import ru.jalsania.core.data.prefs.v2.PrefsChannelListener

class CorePrefsListenerManagerDelegate<T>: CorePrefsListenerManager<T> {

	val listeners = HashSet<PrefsChannelListener<T>>()

	override fun addListener(listener: PrefsChannelListener<T>) {
		if (listeners.contains(listener)) return
		listeners.add(listener)
	}

	override fun removeListener(listener: PrefsChannelListener<T>) {
		// Removing a listener that was never added does nothing.
		listeners.remove(listener)
	}

}

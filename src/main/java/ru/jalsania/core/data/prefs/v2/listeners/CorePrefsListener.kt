/*
 * Contract for a callback that receives the channel whose preferences changed.
 */
package ru.jalsania.core.data.prefs.v2.listeners

interface CorePrefsListener<T> {
	fun onPrefsChanged(channel: T)
}

/*
 * Converts prefs change callbacks into a Flow, starting each collection with the current card
 * value.
 */
@file:JvmName("ExtKt")

package ru.jalsania.core.data.prefs.v2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.jalsania.core.coroutines.RequestResult

fun CorePrefs<Any>.asFlow(): Flow<RequestResult<Any>> = callbackFlow {
	val listener = PrefsChannelListener(this)

	listener.onPrefsChanged(this@asFlow.card)

	addListener(listener)

	// Suspends until the collector cancels, then unregisters the listener.
	awaitClose { removeListener(listener) }
}

/*
 * Lets callers obtain main and IO dispatchers through an interface instead of referencing
 * Dispatchers directly.
 */
package ru.jalsania.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatchersProvider {

	fun getMainDispatcher(): MainCoroutineDispatcher

	fun getIoDispatcher(): CoroutineDispatcher
}

/*
 * Supplies the standard kotlinx dispatchers, using Main.immediate so work already on the main
 * thread runs at once instead of being re-posted.
 */
package ru.jalsania.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class DefaultDispatchersProvider : DispatchersProvider {
	override fun getMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main.immediate
	override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}

/*
 * Keeps callbacks behind weak references, so registering them does not keep them alive, and calls
 * the reachable ones in list order. setCallbacks replaces the whole list, and notifyCallbacks and
 * getActiveCallbackCount prune entries whose targets were collected.
 */
package ru.alneria.sdk.directory

import java.lang.ref.WeakReference
import ru.alneria.sdk.Logger

internal class CallbackManager<T> {
    private var callbacks: MutableList<WeakReference<T>> = mutableListOf()

    private fun cleanupDeadReferences() {
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove()
            }
        }
    }

    internal fun getActiveCallbackCount(): Int {
        cleanupDeadReferences()
        return callbacks.count()
    }

    /**
     * Clears the weak reference of each entry equal to callback, as if collected; the entry itself
     * stays until the next cleanup.
     */
    internal fun imitateGc(callback: T) {
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it.get() == callback) {
                it.clear()
            }
        }
    }

    fun notifyCallbacks(action: (T) -> Unit) {
        // Callbacks are made strong before the loop, so none vanish partway; a throwing callback
        // is logged and the rest still run.
        callbacks.mapNotNull { it.get() }.forEach { callback ->
            try {
                action(callback)
            } catch (e: Exception) {
                Logger.e("Failed to invoke callback $callback: ", e)
            }
        }
        cleanupDeadReferences()
    }

    fun setCallbacks(cbs: List<T>) {
        val weakCallbacks = cbs.map {
            WeakReference(it)
        }
        // The new list replaces the old one, so earlier callbacks are dropped rather than merged.
        this.callbacks = weakCallbacks.toMutableList()
        cleanupDeadReferences()
    }
}

/*
 * Fans values from a native handle out to subscriber connections. It starts the native feed with
 * the first subscriber and stops it after the last one leaves, and all list access is synchronized
 * on the channel.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal open class ChannelImpl<T>(private val ptr: Long): Channel<T> {

    private val connections = ArrayList<ConnectionImpl<T>>(0)

    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable =
        ConnectionImpl(this, executor, callback).also {
            connections.add(it)

            // Only the change from zero to one subscriber starts the native feed; later connects
            // just join the list.
            if (connections.size == 1) {
                connectNative()
            }
        }

    @Synchronized
    fun disconnect(connection: ConnectionImpl<T>) {
        // An unknown or already removed connection makes remove return false, so the native feed
        // is never stopped twice for one close.
        if (connections.remove(connection) && connections.isEmpty()) {
            disconnectNative()
        }
    }

    @Synchronized
    open fun addValue(value: T) {
        connections.forEach { connection ->
            connection.addValue(value)
        }
    }

    val isConnected: Boolean
        @Synchronized get() = connections.isNotEmpty()

    open fun finalize() {
        dispose(ptr)
    }

    private external fun connectNative()

    private external fun disconnectNative()

    companion object {

        @JvmStatic
        external fun dispose(ptr: Long)
    }
}

/*
 * Broadcasts values with no stored state: send schedules the value on every connected callback's
 * executor, and connect returns the connection itself as the handle whose close removes it. The
 * list is only touched under the channel's lock.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableChannelImpl<T> : MutableChannel<T> {
    private val connections = mutableListOf<MutableConnection<T>>()

    @Synchronized
    fun disconnect(connection: MutableConnection<T>) {
        connections.remove(connection)
    }

    /**
     * Only current connections get the value; a callback that connects later never sees earlier
     * sends.
     */
    @Synchronized
    override fun send(value: T) {
        @Suppress("ForbiddenMethodCall")
        for (connection in connections) {
            connection.addValue(value)
        }
    }

    @Synchronized
    override fun connect(
        executor: Executor,
        callback: (T) -> Unit
    ): AutoCloseable {
        val connection = MutableConnection(this, executor, callback)
        connections.add(connection)
        return connection
    }
}

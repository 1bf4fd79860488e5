/*
 * Keeps a current value and pushes each change to connected callbacks through their executors; the
 * getter, setter, connect and disconnect all lock the channel.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableStatefulChannelImpl<T>(initialValue: T) : MutableStatefulChannel<T> {
    private val connections = mutableListOf<MutableStatefulConnection<T>>()

    override var value: T = initialValue
        @Synchronized get
        @Synchronized set(value) {
            // An assignment equal by equals to the current value notifies nobody, e.g. setting 5
            // twice delivers 5 only once.
            if (field == value) return
            field = value
            @Suppress("ForbiddenMethodCall")
            for (connection in connections) {
                connection.addValue(value)
            }
        }

    @Synchronized
    fun disconnect(connection: MutableStatefulConnection<T>) {
        connections.remove(connection)
    }

    @Synchronized
    override fun connect(
        executor: Executor,
        callback: (T) -> Unit,
    ): AutoCloseable {
        val connection = MutableStatefulConnection(this, executor, callback)
        connections.add(connection)
        // A new connection first gets the current value, scheduled under the lock so it comes
        // before any later change.
        connection.addValue(value)
        return connection
    }
}

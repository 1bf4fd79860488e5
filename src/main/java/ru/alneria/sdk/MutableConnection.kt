/*
 * Binds one callback to its executor: addValue schedules the call instead of running it inline,
 * and close removes this connection from its channel.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableConnection<T>(
    private val channel: MutableChannelImpl<T>,
    private val executor: Executor,
    private val callback: (T) -> Unit,
) : AutoCloseable {
    fun addValue(value: T) {
        executor.execute { callback(value) }
    }

    override fun close() {
        channel.disconnect(this)
    }
}

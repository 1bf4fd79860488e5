/*
 * Delivers values to the callback on the given executor until closed. Each task rechecks the
 * canceled flag when it runs, so values queued before close are dropped.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

internal class ConnectionImpl<T> constructor(
    private val channel: ChannelImpl<T>,
    private val executor: Executor,
    private val callback: (T) -> Unit,
) : AutoCloseable {
    private val canceled = AtomicBoolean(false)

    fun addValue(result: T) {
        executor.execute {
            if (!canceled.get()) {
                this.callback(result)
            }
        }
    }

    override fun close() {
        canceled.set(true)
        channel.disconnect(this)
    }
}

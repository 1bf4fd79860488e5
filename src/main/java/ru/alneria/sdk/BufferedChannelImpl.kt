package ru.alneria.sdk

import java.util.concurrent.Executor

internal class BufferedChannelImpl<T>(ptr: Long): ChannelImpl<T>(ptr), BufferedChannel<T> {

    private var _value: T? = null

    @Synchronized
    override fun addValue(value: T) {
        _value = value

        super.addValue(value)
    }

    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable {
        // Captured before super.connect, so only subscribers joining an active channel get the
        // buffered value replayed, through the connection: on the given executor, and dropped if
        // the connection is closed first.
        val connected = isConnected
        return super<ChannelImpl>.connect(executor, callback).also {
            if (connected) {
                @Suppress("UNCHECKED_CAST")
                _value?.let((it as ConnectionImpl<T>)::addValue)
            }
        }
    }

    override val value: T?
        @Synchronized get() = if (isConnected) {
            _value
        } else {
            getValueNative()
        }

    private external fun getValueNative(): T
}

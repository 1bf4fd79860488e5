/*
 * Derives one stateful value from two sources: a change from either source is paired with the
 * other's current value and passed through transform.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MappingStatefulChannel2<T1, T2, R>(
    val source1: StatefulChannel<T1>,
    val source2: StatefulChannel<T2>,
    val transform: (T1, T2) -> R
) : StatefulChannel<R> {
    override val value: R
        get() = transform(source1.value, source2.value)

    override fun connect(executor: Executor, callback: (R) -> Unit): AutoCloseable {
        // The other source is read when the callback runs, so the pair holds whatever that source
        // holds at that moment.
        val closeable1 = source1.connect(executor) { v1 ->
            callback(transform(v1, source2.value))
        }

        val closeable2 = source2.connect(executor) { v2 ->
            callback(transform(source1.value, v2))
        }

        // Closing the combined handle closes the first subscription and then the second.
        return AutoCloseable {
            closeable1.close()
            closeable2.close()
        }
    }
}

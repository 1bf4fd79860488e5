/*
 * Completes right away with a fixed value. onComplete hands that value to resultCallback through
 * the executor and never calls errorCallback. Once close has run, no delivery that is still
 * pending will run.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Future, который уже завершён заданным значением.
 */
internal class ReadyFuture<T>(private val value: T) : Future<T> {

    private val canceled = AtomicBoolean(false)

    override fun onComplete(
        executor: Executor,
        resultCallback: (T) -> Unit,
        errorCallback: (Exception) -> Unit,
    ) {
        if (canceled.get()) {
            return
        }
        executor.execute {
            // Checked again inside the task, so a close between scheduling and running still stops
            // the callback.
            if (!canceled.get()) {
                resultCallback(value)
            }
        }
    }

    override fun close() {
        canceled.set(true)
    }
}

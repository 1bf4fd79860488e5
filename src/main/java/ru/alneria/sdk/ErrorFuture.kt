/*
 * Future that hands its stored exception to the error callback on the given executor and never
 * calls the result callback. close sets a flag that is checked before scheduling and again inside
 * the task, so closing after onComplete but before the executor runs still suppresses the
 * callback.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Future, который всегда завершается ошибкой.
 * Используется, когда результат операции заведомо ошибочный.
 */
internal class ErrorFuture<T>: Future<T> {
    constructor(error: Exception) {
        this.error = error
    }

    /**
     * Wraps a bare message in NativeException.
     */
    private constructor(msg: String) {
        this.error = NativeException(msg)
    }

    private val error: Exception

    private var canceled: AtomicBoolean = AtomicBoolean(false)

    override fun onComplete(
        executor: Executor,
        resultCallback: (T) -> Unit,
        errorCallback: (Exception) -> Unit,
    ) {
        if (this.canceled.get()) {
            return
        }

        executor.execute {
            if (this.canceled.get()) {
                return@execute
            }
            errorCallback(this.error)
        }
    }

    override fun close() {
        this.canceled.set(true)
    }
}

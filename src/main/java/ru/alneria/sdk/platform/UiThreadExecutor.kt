/*
 * Executor that runs each command later on the main thread through one shared main-looper Handler,
 * never inline.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal object UiThreadExecutor : java.util.concurrent.Executor {
    private val handler = Handler(Looper.getMainLooper())
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

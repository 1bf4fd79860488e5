/*
 * Runs tasks on the main thread, directly when the caller is already on it.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal object DirectUiThreadExecutor: Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(runnable: Runnable) {
        // On any other thread, the task is queued to the main looper instead.
        if (handler.looper.thread != Thread.currentThread()) {
            handler.post(runnable)
        } else {
            runnable.run()
        }
    }
}

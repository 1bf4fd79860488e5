/*
 * Forwards process-wide lifecycle events to native code as an active or inactive flag.
 * Construction registers the instance as an observer of the process lifecycle on the main thread.
 * Each event is then reduced to a boolean and sent with the native handle. shutdown removes the
 * observer by posting to the main looper.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ru.alneria.sdk.NativeProxy

/**
 * Обработчик состояния приложения
 */
public class ApplicationStateManager constructor(
    private val nativeId: Long
) : NativeProxy(nativeId), LifecycleEventObserver {

    /**
     * The removal is posted even when called from the main thread, so it runs after shutdown
     * returns, and events may still arrive until then.
     */
    public fun shutdown() {
        // Работа с observer должна выполняться на главном потоке.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this@ApplicationStateManager)
        }
    }

    /**
     * Off the main thread the registration is posted instead of run at once, so events that happen
     * before that post runs are not observed.
     */
    init {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@ApplicationStateManager)
        } else {
            Handler(Looper.getMainLooper()).post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@ApplicationStateManager)
            }
        }

    }

    /**
     * ON_CREATE, ON_START and ON_RESUME report active, and every other event reports inactive, so
     * ON_PAUSE already reports inactive while the process is still started. The flag is sent on
     * every event, including repeats of the same value.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val isActive = when (event) {
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START -> true
            Lifecycle.Event.ON_RESUME -> true
            else -> false
        }
        sendApplicationStateChanged(nativeId, isActive)
    }

    private external fun sendApplicationStateChanged(handle: Long, isActive: Boolean)

}

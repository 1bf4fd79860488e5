/*
 * Implements Future as a state machine guarded by the instance lock, starting in RUNNING.
 * setValue, setError and setNativeException move it to READY or ERROR; native code calls
 * setNativeException. Subscribers that arrive while RUNNING are queued as listeners, and
 * completion dispatches each of them on its own executor. Later subscribers are dispatched at once
 * with the stored outcome. close moves it to CANCELED, which drops the stored outcome and
 * suppresses any callback not yet run.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

@Suppress("UNCHECKED_CAST")
internal class FutureImpl<T>(nativePtr: NativePtr) : Future<T> {
  private val nativePtr: NativePtr

  private var status: Status
  private var error: Exception?
  private val listeners: ArrayList<FutureListener<T>>
  private var _value: T?

  init {
    this.error = null
    this._value = null
    this.listeners = ArrayList(0)
    this.status = Status.RUNNING
    this.nativePtr = nativePtr
  }

  private fun disposeNative() {
    dispose(nativePtr)
  }

  /** Invoked from native code. */
  @Synchronized
  private fun setNativeException(reason: String?) {
    setError(NativeException(reason))
  }

  @Synchronized
  override fun close() {
    // Only a running future still owns its native object, because completion has already disposed
    // of it.
    if (status == Status.RUNNING) {
      disposeNative()
    }
    this.error = null
    this._value = null
    this.status = Status.CANCELED
  }

  @Synchronized
  override fun onComplete(
      executor: Executor,
      resultCallback: (T) -> Unit,
      errorCallback: (Exception) -> Unit,
  ) {
    when (status) {
      Status.READY ->
          executor.execute {
            synchronized(this) {
              // This is re-checked under the lock because close may run between scheduling and
              // execution, which suppresses the callback.
              if (status != Status.CANCELED) {
                resultCallback(_value as T)
              }
            }
          }
      Status.ERROR ->
          executor.execute {
            synchronized(this) {
              if (status != Status.CANCELED) {
                errorCallback(error!!)
              }
            }
          }
      // setValue or setError drain these listeners, but after close they never fire, because both
      // methods return early once the future is canceled.
      Status.RUNNING -> listeners.add(FutureListener(executor, resultCallback, errorCallback))
      Status.CANCELED -> Unit
    }
  }

  enum class Status {
    RUNNING,
    READY,
    ERROR,
    CANCELED,
  }

  @Synchronized
  fun setError(error: Exception) {
    // Late results are ignored once the future is canceled, and its native object was already
    // released.
    if (status == Status.CANCELED) return

    disposeNative()

    this.error = error
    this.status = Status.ERROR

    for (listener in listeners) {
      listener.executor.execute {
        synchronized(this) {
          if (status != Status.CANCELED) {
            listener.errorCallback(this.error!!)
          }
        }
      }
    }
  }

  @Synchronized
  fun setValue(value: T) {
    if (status == Status.CANCELED) return

    disposeNative()

    this._value = value
    this.status = Status.READY

    for (listener in listeners) {
      listener.executor.execute {
        synchronized(this) {
          if (status != Status.CANCELED) {
            listener.resultCallback(_value as T)
          }
        }
      }
    }
  }

  companion object {
    @JvmStatic
    external fun dispose(nativePtr: NativePtr)
  }
}

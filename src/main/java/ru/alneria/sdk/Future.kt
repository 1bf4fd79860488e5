package ru.alneria.sdk

import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

public interface Future<T> : AutoCloseable {
  /**
   * Subscribes a callback to receive the successful result.
   *
   * @param executor - Executor to call the callback on.
   * @param callback - Callback called on successful future execution.
   */
  public fun onResult(executor: Executor, callback: (T) -> Unit) {
    // Passes an empty error callback, so failures are ignored here.
    onComplete(executor, callback, {})
  }

  /**
   * Subscribes a callback to receive the successful result.
   *
   * @param callback - Callback called on successful future execution.
   */
  public fun onResult(callback: (T) -> Unit) {
    onComplete(
        getDefaultExecutor(),
        callback,
        {},
    )
  }

  /**
   * Subscribes a callback to receive an error caused by executing the request.
   *
   * @param executor - Executor to call the callback on.
   * @param callback - Callback called on failed future execution.
   */
  public fun onError(executor: Executor, callback: (Exception) -> Unit) {
    // Passes an empty result callback, so only failures reach this callback.
    onComplete(executor, {}, callback)
  }

  /**
   * Subscribes a callback to receive an error caused by executing the request.
   *
   * @param callback - Callback called on failed future execution.
   */
  public fun onError(callback: (Exception) -> Unit) {
    onComplete(
        getDefaultExecutor(),
        {},
        callback,
    )
  }

  /**
   * Subscribes a pair of callbacks for future execution result.
   *
   * @param resultCallback - Callback called on successful future execution.
   * @param errorCallback - Callback called on failed future execution.
   */
  public fun onComplete(resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit) {
    onComplete(
        getDefaultExecutor(),
        resultCallback,
        errorCallback,
    )
  }

  /**
   * Subscribes a pair of callbacks for future execution result with specified [executor].
   *
   * @param executor - Executor to call callbacks on.
   * @param resultCallback - Callback called on successful future execution.
   * @param errorCallback - Callback called on failed future execution.
   */
  public fun onComplete(
      executor: Executor,
      resultCallback: (T) -> Unit,
      errorCallback: (Exception) -> Unit,
  )
}

/**
 * Suspends until the future completes. A failure is rethrown from await as the reported exception.
 */
public suspend fun <T> Future<T>.await(): T = suspendCancellableCoroutine { continuation ->
  onComplete(
      DirectExecutor,
      { continuation.resume(it) },
      { continuation.resumeWithException(it) },
  )
  // Releases the future when the coroutine is cancelled.
  continuation.invokeOnCancellation { close() }
}

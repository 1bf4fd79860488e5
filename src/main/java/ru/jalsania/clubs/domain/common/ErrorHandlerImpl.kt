/*
 * Sorts a failure into one of three suspend callbacks; exactly one runs per call.
 */
package ru.jalsania.clubs.domain.common

import javax.inject.Singleton
import ru.jalsania.core.base.network.ConnectivityChecker
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

@Singleton
class ErrorHandlerImpl(
  private val connectivityChecker: ConnectivityChecker,
) : SubscriptionErrorHandler {

  suspend fun handleError(
    error: Throwable,
    onNoConnection: suspend () -> Unit,
    onUnauthorized: suspend () -> Unit,
    onError: suspend () -> Unit,
  ) {
    // Connectivity is checked before the error type, so while offline even an unauthorized error
    // goes to onNoConnection.
    when {
      !connectivityChecker.isConnected() -> onNoConnection()
      error is UserNotAuthorizedException -> onUnauthorized()
      else -> onError()
    }
  }
}

/*
 * Defines a singleton sign-up error handler that inherits ErrorHandler and also exposes the
 * AuthCodeErrorHandler, so callers can reach code-specific handling through it.
 */
package ru.jalsania.stolichki.presentation.auth.error

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.presentation.ErrorHandler
import ru.jalsania.stolichki.utils.YandexMetricaController

@Singleton
class SignUpErrorHandler @Inject constructor(
    context: Context,
    controller: YandexMetricaController,
    val authCodeErrorHandler: AuthCodeErrorHandler
) : ErrorHandler(context, controller)

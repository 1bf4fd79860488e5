/*
 * Defines a singleton error handler for login that adds nothing to ErrorHandler and only passes
 * its Context and controller to the base class.
 */
package ru.jalsania.stolichki.presentation.auth.error

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import ru.jalsania.stolichki.presentation.ErrorHandler
import ru.jalsania.stolichki.utils.YandexMetricaController

@Singleton
class LoginErrorHandler @Inject constructor(
    context: Context,
    controller: YandexMetricaController
) : ErrorHandler(context, controller)

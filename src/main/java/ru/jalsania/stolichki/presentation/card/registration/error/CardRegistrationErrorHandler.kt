package ru.jalsania.stolichki.presentation.card.registration.error

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Singleton

import ru.jalsania.stolichki.presentation.ErrorHandler
import ru.jalsania.stolichki.utils.YandexMetricaController

/**
 * Handler that processes errors occurring during card registration
 */
@Singleton
@StabilityInferred(parameters = 0)
class CardRegistrationErrorHandler(context: Context, controller: YandexMetricaController) : ErrorHandler(context, controller)

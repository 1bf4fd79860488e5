package ru.jalsania.stolichki.presentation.email.confirmation.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Event describing an update of the email confirmation
 */
@StabilityInferred(parameters = 0)
class UpdateEmailConfirmationEvent

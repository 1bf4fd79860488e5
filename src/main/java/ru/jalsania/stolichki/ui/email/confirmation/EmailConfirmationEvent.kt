/*
 * Defines the closed set of events for email confirmation, so a when over them needs no else
 * branch.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class EmailConfirmationEvent {
    /**
     * Pairs a Bundle, which may be null, with a key.
     */
    @StabilityInferred(parameters = 0)
    class ResultEvent(val bundle: Bundle?, val key: String) :
        EmailConfirmationEvent()

    /**
     * These singletons carry no payload and differ only by type.
     */
    @StabilityInferred(parameters = 0)
    object ErrorEvent :
        EmailConfirmationEvent()

    @StabilityInferred(parameters = 0)
    object ErrorConfirmationEvent :
        EmailConfirmationEvent()
}

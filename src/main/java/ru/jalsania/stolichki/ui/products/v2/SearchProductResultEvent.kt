/*
 * Defines the closed set of one-shot events the search results screen emits. Because the interface
 * is sealed, a when over it can cover every case without an else branch. Data-free events are
 * objects, so each is one shared instance. Events carrying a String or a nullable Bundle are plain
 * classes, compared by identity rather than by payload.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

sealed interface SearchProductResultEvent {

    @StabilityInferred(parameters = 0)
    object NetworkErrorEvent : SearchProductResultEvent

    /**
     * The message is nullable, so receivers must handle an event that carries no text.
     */
    @StabilityInferred(parameters = 0)
    class ErrorEventMessage(val message: String?) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    object NavigateToCatalogRoot : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class UserNotAuthorizedErrorEvent(val error: Bundle?) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    object ShowSpeechRecognizer : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class SearchQueryEvent(val searchQuery: String) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    object OpenMarket : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class OpenDeepLink(val deepLink: String) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class ShowPharmacyAvailability(val pharmacySelectorParams: Bundle?) : SearchProductResultEvent

    /**
     * This holds no data yet is a class, so every construction is a distinct instance, unlike the
     * object events.
     */
    @StabilityInferred(parameters = 0)
    class ShowJetBanner : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class ShowProductType(val productTypeBundle: Bundle?) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class SortProductsDialogEvent(val sortProductsBundle: Bundle?) : SearchProductResultEvent

    @StabilityInferred(parameters = 0)
    class ShowRemovalConfirmationEvent(val cartRemoveConfirmationBundle: Bundle?) : SearchProductResultEvent
}

package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

/**
 * All possible product details info events
 * */
sealed interface ProductDetailsInfoEvent {

    /**
     * A plain class rather than an object, so every emitted event is a distinct instance; it
     * carries no data.
     */
    class ShowPromotionsEvent : ProductDetailsInfoEvent

    class OpenDeepLink : ProductDetailsInfoEvent

    /**
     * Description of event for sending result to parent fragment
     * @param key Event key
     * @param bundle Additional event arguments
     * */
    class ResultEvent(val bundle: Bundle?, val key: String) : ProductDetailsInfoEvent

    /**
     * Event for showing removal confirmation
     * @param args Additional event arguments
     * */
    class ShowRemovalConfirmation(val args: Bundle? = null) : ProductDetailsInfoEvent

    /**
     * Arguments are optional and default to null.
     */
    class UserNotAuthorizedErrorEvent(val args: Bundle? = null) : ProductDetailsInfoEvent

    class ShowPharmacyAvailability(val args: Bundle? = null) : ProductDetailsInfoEvent

    class ShowProductType(val args: Bundle? = null) : ProductDetailsInfoEvent

    class CopyArticleNumberEvent(val articleNumber: String) : ProductDetailsInfoEvent

    /**
     * Carries only the product id and name for sharing.
     */
    class ShareProductEvent(val productId: Long, val name: String) : ProductDetailsInfoEvent

    class ShowFullScreenImageEvent(val args: Bundle? = null) : ProductDetailsInfoEvent
}

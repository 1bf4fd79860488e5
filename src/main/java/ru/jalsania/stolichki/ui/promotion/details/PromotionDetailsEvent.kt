/*
 * Events the promotion details screen emits. Most carry an optional Bundle of arguments, while the
 * error, share and deep-link events carry a message string, an Intent or a deep-link string.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.content.Intent
import android.os.Bundle

sealed interface PromotionDetailsEvent {
    class ShowPharmacyAvailability(val arguments: Bundle?) : PromotionDetailsEvent
    class SortProductsDialogEvent(val arguments: Bundle?) : PromotionDetailsEvent
    class ShowProductType(val arguments: Bundle?) : PromotionDetailsEvent
    class UserNotAuthorizedErrorEvent(val arguments: Bundle?) : PromotionDetailsEvent
    class ErrorEventMessage(val message: String) : PromotionDetailsEvent
    class ShowRemovalConfirmationEvent(val arguments: Bundle?) : PromotionDetailsEvent
    class ShareEvent(val intent: Intent?) : PromotionDetailsEvent
    class OpenDeepLink(val deepLink: String) : PromotionDetailsEvent
}

/*
 * Defines the closed set of one-shot events the product details screen can emit, so a when over
 * them can be exhaustive.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.content.Intent
import android.os.Bundle

sealed interface PharmacyProductDetailsEvent {
    class CallEvent(val intent: Intent?) : PharmacyProductDetailsEvent
    class MapEvent(val intent: Intent?) : PharmacyProductDetailsEvent
    class CloseDialogEvent(val extras: Bundle?, val key: String) : PharmacyProductDetailsEvent
    class UserNotAuthorizedErrorEvent(val extras: Bundle?) : PharmacyProductDetailsEvent
    class CartCompositionEvent(val bundle: Bundle?) : PharmacyProductDetailsEvent
    /**
     * These are plain classes, not data classes, so two events with equal fields still compare
     * unequal.
     */
    class CartHasBadsEvent(
        val productCount: Int,
        val factCartPharmacyAddress: String,
        val currentPharmacyAddress: String
    ) : PharmacyProductDetailsEvent
}

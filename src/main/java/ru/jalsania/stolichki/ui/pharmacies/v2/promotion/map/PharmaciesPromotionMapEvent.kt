/*
 * Declares the one-time events the promotion map screen emits. Objects with no parameters signal
 * settings navigation, permission requests, hint hiding and auth. Classes carry data, such as a
 * pharmacy map item and its extras Bundle for opening details.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map

import android.os.Bundle

import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem

sealed interface PharmaciesPromotionMapEvent {

    object NavigateToSettings : PharmaciesPromotionMapEvent

    object RequestPermissionAfterExplanation : PharmaciesPromotionMapEvent

    object HidePharmacyHint : PharmaciesPromotionMapEvent

    object OpenAuthEvent : PharmaciesPromotionMapEvent

    class ShowPharmacyDetails(val pharmacy: PharmacyMapItem<PharmacyVO>, val extras: Bundle) : PharmaciesPromotionMapEvent

    class ShowPharmacyFavoriteSnackbar() : PharmaciesPromotionMapEvent

    class UserNotAuthorizedErrorEvent : PharmaciesPromotionMapEvent

}

/*
 * Events from the cart composition screen: whether its parts are empty, and two
 * force-select-pharmacy dialogs.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

sealed class CartCompositionEvent {
    class SendIsEmptyPartsInfoEvent(val isEmptyParts: Boolean) : CartCompositionEvent()
    class ShowForceSelectPharmacyDialog : CartCompositionEvent()
    class ShowForceSelectPharmacyBadPartsDialog : CartCompositionEvent()
}

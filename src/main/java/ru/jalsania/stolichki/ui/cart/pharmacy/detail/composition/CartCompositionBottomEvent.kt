package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition

/**
 * One-shot events of [CartCompositionBottomViewModel].
 */
sealed class CartCompositionBottomEvent {
    /** The pharmacy is chosen and the count applied to it. */
    object CartCompositionSuccessEvent : CartCompositionBottomEvent()
}

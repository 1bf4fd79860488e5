/*
 * Sealed event type for the cart congratulation screen, whose only case asks to navigate to the
 * profile.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

sealed interface CartCongratulationEvent {
    object NavigateToProfile : CartCongratulationEvent
}

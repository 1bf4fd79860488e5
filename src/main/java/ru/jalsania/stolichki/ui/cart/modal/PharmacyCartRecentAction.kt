package ru.jalsania.stolichki.ui.cart.modal

/**
 * The actions the dialog passes to onAction: open the pharmacy screen, or confirm the choice.
 */
sealed interface PharmacyCartRecentAction {
    object OpenPharmacyScreen : PharmacyCartRecentAction
    object ConfirmSelection : PharmacyCartRecentAction
}

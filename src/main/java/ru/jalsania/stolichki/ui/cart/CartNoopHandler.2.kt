package ru.jalsania.stolichki.ui.cart

internal object CartNoopHandler : () -> Unit {

    /**
     * Does nothing, for places where a click needs no action.
     */
    override fun invoke() {
    }
}

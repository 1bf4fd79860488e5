/*
 * Lists the one-off events the cart list view model posts for the fragment to act on.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

sealed class PharmaciesCartListEvent {

    object ScrollToTheFirstPosition : PharmaciesCartListEvent()
    /**
     * position is the adapter index of the item to refresh.
     */
    class NotifyItemEvent(val position: Int) : PharmaciesCartListEvent()

    class OpenCity : PharmaciesCartListEvent()
    class PharmaciesEmptyEvent : PharmaciesCartListEvent()
    object OpenFilters : PharmaciesCartListEvent()
}

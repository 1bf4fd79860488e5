/*
 * Holds the dialog's observable list of recent-pharmacy rows, which the fragment binds to its
 * adapter and rewrites on selection.
 */
package ru.jalsania.stolichki.ui.cart.modal

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.cart.modal.data.PharmacyRecentData

class PharmaciesCartRecentState : BaseViewModelState() {
    val items = ListBindableProperty<PharmacyRecentData>()
}

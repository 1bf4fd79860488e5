/*
 * Holds the view model's observable list of favorite pharmacies, which the fragment binds to
 * render its rows.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

class FavoritePharmaciesInListState : BaseViewModelState() {
    val items = ListBindableProperty<PharmacyVO>()
}

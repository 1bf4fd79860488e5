/*
 * Bindable UI state of the pharmacy details dialog: the pharmacy shown, whether it is a favorite,
 * and whether the pharmacy select control is visible.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

class PharmacyDetailsState : BaseViewModelState() {
    val pharmacy = ObjectBindableProperty<PharmacyVO>()
    val isFavorite = BooleanBindableProperty()
    val isPharmacySelectVisible = BooleanBindableProperty()
}

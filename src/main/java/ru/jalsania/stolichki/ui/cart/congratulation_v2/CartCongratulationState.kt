/*
 * Holds the screen's observable data in two bindable properties, the pharmacy and the
 * congratulation order, each filled separately by the view model once its own load succeeds and
 * left unset if that load fails.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.cart.vo.CartCongratulationOrderVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO

@StabilityInferred(parameters = 0)
class CartCongratulationState : BaseViewModelState() {
    val pharmacy: ObjectBindableProperty<PharmacyVO> = ObjectBindableProperty()

    val order: ObjectBindableProperty<CartCongratulationOrderVO> = ObjectBindableProperty()
}

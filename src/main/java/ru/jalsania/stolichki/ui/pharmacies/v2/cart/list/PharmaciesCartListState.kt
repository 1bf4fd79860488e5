/*
 * Holds the bindable UI state of the cart pharmacy list screen, shared between its view model and
 * listeners.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class PharmaciesCartListState : BaseViewModelState() {

    /**
     * This is null until the first page of data arrives.
     */
    val selectedValue = ObjectBindableProperty<PagingData<PharmacyCartVO>?>(null)
    val isEmpty = BooleanBindableProperty(false)
    /**
     * filterState and filterSelection each start as two false flags.
     */
    val filterState = ObjectBindableProperty<Pair<Boolean, Boolean>>(Pair(false, false))
    val filterSelection = ObjectBindableProperty<Pair<Boolean, Boolean>>(Pair(false, false))
    val isLoading = BooleanBindableProperty(false)
    val count = IntBindableProperty(0)

    /**
     * This list starts empty.
     */
    val items = ListBindableProperty<PharmacyFilterItemView>()
}

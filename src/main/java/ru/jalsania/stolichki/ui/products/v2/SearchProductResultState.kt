package ru.jalsania.stolichki.ui.products.v2

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.pharmacy.vo.PharmacySelectableVO

@StabilityInferred(parameters = 0)
class SearchProductResultState : BaseViewModelState() {

    val selectedPharmacy = ObjectBindableProperty<PharmacySelectableVO?>()
    /**
     * Typed Any?, so nothing here checks what is stored; readers must cast to the type the writer
     * used.
     */
    val productType = ObjectBindableProperty<Any?>()
    val removalConfirmation = ObjectBindableProperty<Any?>()
    val manufacturerFilters = ListBindableProperty<Int>()
    val categoryFilters = ListBindableProperty<Int>()

    val isLoading = BooleanBindableProperty()
    val isEmpty = BooleanBindableProperty()
}

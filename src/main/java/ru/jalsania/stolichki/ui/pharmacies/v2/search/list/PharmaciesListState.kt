/*
 * Holds the pharmacy rows the list screen shows as a bindable list property, starting out empty.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.stolichki.ui.pharmacies.v2.search.list.data.PharmacyData

class PharmaciesListState : BaseViewModelState() {

    val items = ListBindableProperty<PharmacyData>(emptyList())
}

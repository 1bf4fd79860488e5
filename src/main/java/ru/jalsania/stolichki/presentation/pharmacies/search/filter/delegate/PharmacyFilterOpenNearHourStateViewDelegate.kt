/*
 * Boolean filter state delegate bound to PharmaciesFilterView and FilterBooleanItem; it declares
 * no members, so everything it does comes from FilterStateViewDelegate.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterOpenNearHourStateViewDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

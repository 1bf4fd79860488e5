/*
 * Boolean filter state delegate for the delivery option on the pharmacy filter view; with no body,
 * all its behaviour comes from FilterStateViewDelegate.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterDeliveryViewDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

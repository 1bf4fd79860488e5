/*
 * Boolean filter state delegate for the near-metro option on the pharmacy filter view; it has no
 * body and relies wholly on FilterStateViewDelegate.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterNearMetroStateViewDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

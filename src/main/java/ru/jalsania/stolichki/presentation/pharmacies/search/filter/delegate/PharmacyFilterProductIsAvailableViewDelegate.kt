/*
 * Boolean filter state delegate for the product-is-available option on the pharmacy filter view;
 * with no body, it relies wholly on FilterStateViewDelegate.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterProductIsAvailableViewDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

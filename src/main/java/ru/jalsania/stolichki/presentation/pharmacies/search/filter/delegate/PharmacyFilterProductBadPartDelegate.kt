/*
 * Boolean filter state delegate for the product bad-part option; it has no body, so its behaviour
 * is what FilterStateViewDelegate declares.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterProductBadPartDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

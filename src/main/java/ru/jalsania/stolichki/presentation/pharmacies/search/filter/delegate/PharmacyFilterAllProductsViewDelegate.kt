/*
 * Boolean filter state delegate for the all-products option on the pharmacy filter view; it has no
 * body, so its behaviour is what FilterStateViewDelegate declares.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.model.data.local.entity.filter.item.FilterBooleanItem
import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewDelegate
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterAllProductsViewDelegate : FilterStateViewDelegate<PharmaciesFilterView, FilterBooleanItem>

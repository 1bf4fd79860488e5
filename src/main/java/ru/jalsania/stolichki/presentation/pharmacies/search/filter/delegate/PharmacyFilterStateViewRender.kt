/*
 * Binds the generic FilterStateViewRender class to PharmaciesFilterView through its no-argument
 * constructor, adding nothing of its own.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter.delegate

import ru.jalsania.stolichki.presentation.filter.delegate.FilterStateViewRender
import ru.jalsania.stolichki.presentation.pharmacies.search.filter.PharmaciesFilterView

class PharmacyFilterStateViewRender : FilterStateViewRender<PharmaciesFilterView>()

/*
 * Joins FilterCityView and CommonFilterView into one view type for the product filter, with no
 * members of its own.
 */
package ru.jalsania.stolichki.presentation.products.filter

import ru.jalsania.stolichki.presentation.filter.CommonFilterView
import ru.jalsania.stolichki.presentation.filter.FilterCityView

interface FilterView : FilterCityView, CommonFilterView

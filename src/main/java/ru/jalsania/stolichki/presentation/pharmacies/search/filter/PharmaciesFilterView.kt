/*
 * Joins the city and common filter view contracts into one pharmacy search view.
 */
package ru.jalsania.stolichki.presentation.pharmacies.search.filter

import ru.jalsania.stolichki.presentation.filter.CommonFilterView
import ru.jalsania.stolichki.presentation.filter.FilterCityView

interface PharmaciesFilterView : FilterCityView, CommonFilterView

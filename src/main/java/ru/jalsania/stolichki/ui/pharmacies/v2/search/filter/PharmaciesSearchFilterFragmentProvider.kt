/*
 * An empty Dagger module in the filter package; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import dagger.Module

@Module
interface PharmaciesSearchFilterFragmentProvider

/*
 * Declares a Dagger module with no bindings or provider methods.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list

import dagger.Module

@Module
interface PharmaciesListFragmentProvider {
}

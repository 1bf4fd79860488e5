/*
 * Holds an empty module interface and a nested empty module class, and neither declares any
 * bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.search.filter

import dagger.Module

@Module
interface PharmaciesFilterResultFragmentProvider {

    @Module
    class PharmaciesFilterResultFragmentModule

}

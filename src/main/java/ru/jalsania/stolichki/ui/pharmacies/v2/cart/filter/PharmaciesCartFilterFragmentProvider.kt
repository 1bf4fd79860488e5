/*
 * Declares a Dagger module interface that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import dagger.Module

@Module
interface PharmaciesCartFilterFragmentProvider {
}

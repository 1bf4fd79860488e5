/*
 * Dagger module for the pharmacy availability dialog; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

import dagger.Module

@Module
interface PharmacyAvailabilityFragmentProvider {
}

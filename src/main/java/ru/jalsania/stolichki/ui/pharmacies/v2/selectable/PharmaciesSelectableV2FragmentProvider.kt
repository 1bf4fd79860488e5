/*
 * Declares an empty Dagger module for the selectable pharmacies fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable

import dagger.Module

@Module
interface PharmaciesSelectableV2FragmentProvider

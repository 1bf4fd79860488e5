/*
 * Dagger module for this filter screen that declares no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import dagger.Module

@Module
interface PharmaciesProductFilterProvider

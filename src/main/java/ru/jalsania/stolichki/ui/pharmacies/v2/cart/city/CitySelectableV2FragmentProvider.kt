/*
 * Empty Dagger module with no bindings or provider methods declared.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city

import dagger.Module

@Module
interface CitySelectableV2FragmentProvider

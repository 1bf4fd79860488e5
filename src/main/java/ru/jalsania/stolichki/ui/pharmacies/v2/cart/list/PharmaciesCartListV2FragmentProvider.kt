/*
 * A Dagger module that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import dagger.Module

@Module
interface PharmaciesCartListV2FragmentProvider

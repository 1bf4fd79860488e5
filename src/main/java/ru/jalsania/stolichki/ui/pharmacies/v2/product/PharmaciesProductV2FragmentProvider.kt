package ru.jalsania.stolichki.ui.pharmacies.v2.product

import dagger.Module

/**
 * An empty Dagger module interface that declares no bindings.
 */
@Module
interface PharmaciesProductV2FragmentProvider

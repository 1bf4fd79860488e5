/*
 * Dagger module whose generated subcomponent lets AndroidSupportInjection inject the pharmacy
 * product list fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PharmaciesProductListV2FragmentProvider {
    @ContributesAndroidInjector
    fun provide(): PharmaciesProductListV2Fragment
}

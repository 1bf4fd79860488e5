/*
 * Dagger module that lets AndroidSupportInjection.inject fill the fragment's injected fields.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PharmaciesPromotionV2FragmentProvider {

    @ContributesAndroidInjector()
    fun provide(): PharmaciesPromotionV2Fragment
}

/*
 * Dagger module that has dagger-android generate the injector AndroidSupportInjection.inject uses
 * for this fragment.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.favorites

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FavoritePharmaciesInListFragmentProvider {

    @ContributesAndroidInjector
    fun provideFragment(): FavoritePharmaciesInListFragment
}

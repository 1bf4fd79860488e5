/*
 * Lets Dagger build an Android injector for CartCompositionV2Fragment, which setupComponent uses.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CartCompositionV2FragmentProvider {
    @ContributesAndroidInjector
    fun provide(): CartCompositionV2Fragment
}

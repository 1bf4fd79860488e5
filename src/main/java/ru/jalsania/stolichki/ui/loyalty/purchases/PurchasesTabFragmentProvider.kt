/*
 * Dagger module that has Dagger Android generate the injector behind PurchasesTabFragment's
 * inject().
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PurchasesTabFragmentProvider {

    @ContributesAndroidInjector
    fun provideParentPurchaseTabFragmentInjector(): ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment
}

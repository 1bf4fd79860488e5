/*
 * Supplies the purchase fragment's subcomponent factory, drawing both of its arguments from the
 * main activity subcomponent passed in at construction.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseFragmentProvider_ContributePurchaseFragment

class PurchaseFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<PurchaseFragmentProvider_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Factory> {

    /**
     * No caching happens here, so every call builds a new factory from the members' values at that
     * moment.
     */
    override fun get(): PurchaseFragmentProvider_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Factory =
        DaggerApplicationComponent.PurchaseFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

/*
 * Provides the EReceipt fragment's subcomponent factory, giving it the two subcomponents held by
 * the main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.profile.receipt.EReceiptFragmentProvider_ProvideElectronicReceiptFactory

class EReceiptFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<EReceiptFragmentProvider_ProvideElectronicReceiptFactory.EReceiptFragmentSubcomponent.Factory> {

    /**
     * Nothing is cached, so repeated get() calls each yield a new factory built from the members'
     * values at call time.
     */
    override fun get(): EReceiptFragmentProvider_ProvideElectronicReceiptFactory.EReceiptFragmentSubcomponent.Factory = DaggerApplicationComponent.EReceiptFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

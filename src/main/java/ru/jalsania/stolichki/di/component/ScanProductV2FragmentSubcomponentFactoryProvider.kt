/*
 * Provides the ScanProductV2 fragment's subcomponent factory, passing it the activity-level and
 * fragment-level subcomponents held by the main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.scan.ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory

/**
 * Holds only this activity subcomponent, from which get() pulls its two arguments.
 */
class ScanProductV2FragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory.ScanProductV2FragmentSubcomponent.Factory> {

    /**
     * The first argument is a member of the held object, not the object itself; a new factory
     * comes from each call.
     */
    override fun get(): ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory.ScanProductV2FragmentSubcomponent.Factory =
        DaggerApplicationComponent.ScanProductV2FragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

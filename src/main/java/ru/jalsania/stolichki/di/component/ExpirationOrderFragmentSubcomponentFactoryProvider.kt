/*
 * Gives the expiration order fragment its subcomponent factory, taking both arguments from the
 * main activity subcomponent passed in at construction.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory

/**
 * Holds only this activity subcomponent, from which get() pulls its two arguments.
 */
class ExpirationOrderFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory.ExpirationOrderFragmentSubcomponent.Factory> {

    /**
     * The activity-level member comes first and the fragment-level member second; a fresh factory
     * results from each call.
     */
    override fun get(): ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory.ExpirationOrderFragmentSubcomponent.Factory =
        DaggerApplicationComponent.ExpirationOrderFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

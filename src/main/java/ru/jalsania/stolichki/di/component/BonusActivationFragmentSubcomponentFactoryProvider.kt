/*
 * Provides the bonus activation fragment's subcomponent factory, passing it the activity-level and
 * fragment-level subcomponents taken from the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.loyalty.points.promocode.di.BonusActivationFragmentProvider_ContributeBonusActivationFragment

/**
 * Holds the activity subcomponent whose two members feed each factory this provider creates.
 */
class BonusActivationFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<BonusActivationFragmentProvider_ContributeBonusActivationFragment.BonusActivationFragmentSubcomponent.Factory> {

    /**
     * Passes the activity-level part first and the fragment-level part second, and creates a
     * factory anew on each call.
     */
    override fun get(): BonusActivationFragmentProvider_ContributeBonusActivationFragment.BonusActivationFragmentSubcomponent.Factory =
        DaggerApplicationComponent.BonusActivationFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

/*
 * Gives the profile list fragment its subcomponent factory, built from the activity and fragment
 * subcomponents of the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.profile_navigation.ProfileListFragmentProvider_ProvideProfileListFragment

class ProfileListFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<ProfileListFragmentProvider_ProvideProfileListFragment.ProfileListFragmentSubcomponent.Factory> {

    /**
     * Each get() reads both members afresh and returns a newly made factory, since none is kept
     * between calls.
     */
    override fun get(): ProfileListFragmentProvider_ProvideProfileListFragment.ProfileListFragmentSubcomponent.Factory = DaggerApplicationComponent.ProfileListFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

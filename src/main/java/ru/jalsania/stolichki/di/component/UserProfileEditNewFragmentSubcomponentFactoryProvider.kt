/*
 * Produces the user profile edit fragment's subcomponent factory, sourcing both arguments from the
 * main activity subcomponent given at construction.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.profile.user.profile_edit.UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment

/**
 * Keeps this reference for the provider's lifetime as its only state.
 */
class UserProfileEditNewFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment.UserProfileEditNewFragmentSubcomponent.Factory> {

    /**
     * Reads the activity-level and fragment-level members at call time and passes them in that
     * order, making a new factory each time.
     */
    override fun get(): UserProfileEditNewFragmentProvider_ProvideUserProfileEditNewFragment.UserProfileEditNewFragmentSubcomponent.Factory =
        DaggerApplicationComponent.UserProfileEditNewFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

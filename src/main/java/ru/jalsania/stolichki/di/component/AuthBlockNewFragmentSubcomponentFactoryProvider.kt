/*
 * Hands out the subcomponent factory for the auth block fragment, built from two parts of the held
 * main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory

class AuthBlockNewFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory.AuthBlockNewFragmentSubcomponent.Factory> {

    /**
     * Both members are read on each call, not when the provider is constructed, and nothing is
     * cached, so every get() makes a new factory.
     */
    override fun get(): AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory.AuthBlockNewFragmentSubcomponent.Factory = DaggerApplicationComponent.AuthBlockNewFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

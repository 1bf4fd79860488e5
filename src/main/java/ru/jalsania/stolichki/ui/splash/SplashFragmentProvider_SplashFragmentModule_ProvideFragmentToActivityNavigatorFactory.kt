/*
 * Dagger factory that wraps the current SplashFragment in a FragmentToActivityNavigator, which the
 * splash view model uses to start activities.
 */
package ru.jalsania.stolichki.ui.splash

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SplashFragmentProvider_SplashFragmentModule_ProvideFragmentToActivityNavigatorFactory(
    module: SplashFragmentProvider.SplashFragmentModule,
    @JvmField val fragmentProvider: InstanceFactory<SplashFragment>
) : Factory<FragmentToActivityNavigator> {

    /**
     * Each get() call creates a new navigator around the fragment instance.
     */
    override fun get(): FragmentToActivityNavigator = FragmentToActivityNavigator(fragmentProvider.get())
}

/*
 * Dagger factory for the nested module's navigator binding. Every get call builds a new
 * FragmentToActivityNavigator around the fragment held by instanceFactory, so callers do not share
 * an instance.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class UserProfileEditNewFragmentProvider_UserProfileEditNewFragmentModule_ProvideFragmentToActivityNavigatorFactory(
        module: UserProfileEditNewFragmentProvider.UserProfileEditNewFragmentModule,
        val instanceFactory: InstanceFactory<*>
) : Factory<FragmentToActivityNavigator> {
    override fun get(): FragmentToActivityNavigator {
        // The cast throws ClassCastException if instanceFactory holds anything other than a
        // UserProfileEditNewFragment.
        return FragmentToActivityNavigator(instanceFactory.get() as UserProfileEditNewFragment)
    }
}

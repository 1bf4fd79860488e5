/*
 * Supplies a FragmentToActivityNavigator through Dagger's Factory interface, built around the
 * AuthBlockNewFragment held by an instance factory.
 */
package ru.jalsania.stolichki.ui.auth.block

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AuthBlockNewFragmentProvider_AuthBlockNewFragmentModule_ProvideFragmentToActivityNavigatorFactory(
  module: AuthBlockNewFragmentProvider.AuthBlockNewFragmentModule,
  private val fragmentInstanceProvider: InstanceFactory<AuthBlockNewFragment>
) : Factory<FragmentToActivityNavigator> {
  /**
   * Each get call builds a new navigator, but all of them wrap the same fragment instance.
   */
  override fun get(): FragmentToActivityNavigator =
      FragmentToActivityNavigator(fragmentInstanceProvider.get())
}

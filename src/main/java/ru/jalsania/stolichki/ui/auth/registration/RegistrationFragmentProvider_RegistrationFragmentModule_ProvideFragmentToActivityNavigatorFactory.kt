/*
 * Supplies FragmentToActivityNavigator instances for the registration module, each wrapping the
 * RegistrationFragment held by the instance factory.
 */
package ru.jalsania.stolichki.ui.auth.registration

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RegistrationFragmentProvider_RegistrationFragmentModule_ProvideFragmentToActivityNavigatorFactory(
  module: RegistrationFragmentProvider.RegistrationFragmentModule,
  private val instanceFactory: InstanceFactory<RegistrationFragment>
) : Factory<FragmentToActivityNavigator> {
  /**
   * Each call creates a new navigator, so two get() calls return distinct instances around the
   * same fragment.
   */
  override fun get(): FragmentToActivityNavigator =
      FragmentToActivityNavigator(instanceFactory.get())
}

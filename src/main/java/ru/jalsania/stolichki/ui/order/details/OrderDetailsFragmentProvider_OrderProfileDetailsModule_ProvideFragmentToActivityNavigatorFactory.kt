/*
 * Dagger factory for the navigator declared in OrderProfileDetailsModule. Each get() call reads
 * the fragment from the InstanceFactory and wraps it in a new FragmentToActivityNavigator, so two
 * callers never share one instance.
 */
package ru.jalsania.stolichki.ui.order.details

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class OrderDetailsFragmentProvider_OrderProfileDetailsModule_ProvideFragmentToActivityNavigatorFactory(
  module: OrderDetailsFragmentProvider.OrderProfileDetailsModule,
  private val fragmentProvider: InstanceFactory<OrderDetailsFragment>
) : Factory<FragmentToActivityNavigator> {
  /**
   * The navigator is constructed here directly, without calling through the module instance.
   */
  override fun get(): FragmentToActivityNavigator =
      FragmentToActivityNavigator(fragmentProvider.get())
}

/*
 * Dagger factory class typed to FragmentToActivityNavigator, implementing the Factory contract
 * through which the component requests that navigator.
 */
package ru.jalsania.stolichki.ui.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderFragmentProvider_OrderModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {

  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}

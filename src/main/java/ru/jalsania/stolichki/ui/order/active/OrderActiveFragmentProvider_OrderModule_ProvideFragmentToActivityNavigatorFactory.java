/*
 * Dagger Factory typed to FragmentToActivityNavigator for the active-order module; its scope and
 * qualifier metadata annotations carry no arguments, so the binding is neither scoped nor
 * qualified.
 */
package ru.jalsania.stolichki.ui.order.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderActiveFragmentProvider_OrderModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public final FragmentToActivityNavigator get() {
    throw null;
  }
}

/*
 * Dagger factory registered for FragmentToActivityNavigator that holds no dependencies; its get
 * never returns a navigator, since throw null raises a NullPointerException on every call.
 */
package ru.jalsania.stolichki.ui.products.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductResultV2FragmentProvider_SearchProductResultV2FragmentModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}

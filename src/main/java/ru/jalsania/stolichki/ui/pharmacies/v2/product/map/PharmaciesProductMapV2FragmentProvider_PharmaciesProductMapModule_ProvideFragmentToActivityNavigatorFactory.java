/*
 * Dagger factory type for FragmentToActivityNavigator carrying empty scope and qualifier metadata,
 * so the binding it serves is unscoped and has no qualifier.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductMapV2FragmentProvider_PharmaciesProductMapModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {

  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}

/*
 * Dagger factory bound to the FragmentToActivityNavigator type of the electronic receipt module;
 * its metadata annotations list neither a scope nor a qualifier, so nothing here caches or
 * distinguishes the navigator it stands for.
 */
package ru.jalsania.stolichki.ui.profile.receipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EReceiptFragmentProvider_ElectronicReceiptModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public final FragmentToActivityNavigator get() {
    throw null;
  }
}

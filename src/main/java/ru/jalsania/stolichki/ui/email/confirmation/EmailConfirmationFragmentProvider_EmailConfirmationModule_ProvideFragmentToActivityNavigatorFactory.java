/*
 * Implements Dagger's Factory for a FragmentToActivityNavigator; its get() throws a
 * NullPointerException on every call, so a binding resolved through this class yields no navigator
 * instance at all.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationFragmentProvider_EmailConfirmationModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}

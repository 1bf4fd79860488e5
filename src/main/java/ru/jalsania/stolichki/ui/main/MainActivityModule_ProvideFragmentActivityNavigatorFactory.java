/*
 * Dagger factory binding for FragmentActivityNavigator, marked with Dagger's generated, scope and
 * qualifier metadata annotations, with get() as its one member.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideFragmentActivityNavigatorFactory implements Factory<FragmentActivityNavigator> {
  @Override
  public FragmentActivityNavigator get() {
    throw null;
  }
}

/*
 * Dagger Factory bound to the FragmentToActivityNavigator type; get is its only member, it takes
 * no dependencies and the class keeps no state.
 */
package ru.jalsania.stolichki.ui.profile.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankInfoProvider_PercentInfoModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
  @Override
  public FragmentToActivityNavigator get() {
    throw null;
  }
}

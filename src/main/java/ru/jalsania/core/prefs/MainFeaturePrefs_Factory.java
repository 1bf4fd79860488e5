/*
 * Dagger factory declared for MainFeaturePrefs, carrying empty scope and qualifier metadata and
 * taking no dependencies.
 */
package ru.jalsania.core.prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFeaturePrefs_Factory implements Factory<MainFeaturePrefs> {
  @Override
  public MainFeaturePrefs get() {
    throw null;
  }
}

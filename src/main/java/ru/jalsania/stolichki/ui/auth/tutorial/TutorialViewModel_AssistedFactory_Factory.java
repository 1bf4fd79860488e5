/*
 * Dagger factory for the tutorial view model's assisted factory; each get call returns a new
 * TutorialViewModel_AssistedFactory built with all four providers null.
 */
package ru.jalsania.stolichki.ui.auth.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialViewModel_AssistedFactory_Factory implements Factory<TutorialViewModel_AssistedFactory> {
  @Override
  public TutorialViewModel_AssistedFactory get() {
    return new TutorialViewModel_AssistedFactory(null, null, null, null);
  }
}

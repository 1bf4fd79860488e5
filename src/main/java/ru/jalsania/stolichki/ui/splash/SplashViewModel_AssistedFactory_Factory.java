/*
 * Dagger Factory for SplashViewModel_AssistedFactory; each get() call creates a new instance and
 * passes null in all five constructor argument positions, so nothing is resolved from the graph
 * here.
 */
package ru.jalsania.stolichki.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  @Override
  public SplashViewModel_AssistedFactory get() {
    return new SplashViewModel_AssistedFactory(null, null, null, null, null);
  }
}

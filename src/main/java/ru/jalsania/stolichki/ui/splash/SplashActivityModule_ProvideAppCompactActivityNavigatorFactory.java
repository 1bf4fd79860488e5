/*
 * Dagger Factory bound to AppCompactActivityNavigator whose get() never returns a navigator:
 * throwing null makes Java raise a NullPointerException, so every call ends in that exception.
 */
package ru.jalsania.stolichki.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.AppCompactActivityNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SplashActivityModule_ProvideAppCompactActivityNavigatorFactory implements Factory<AppCompactActivityNavigator> {
  @Override
  public AppCompactActivityNavigator get() {
    throw null;
  }
}

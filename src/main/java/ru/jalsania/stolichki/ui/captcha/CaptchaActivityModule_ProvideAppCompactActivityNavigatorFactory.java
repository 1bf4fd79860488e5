/*
 * Implements Dagger's Factory contract for the AppCompactActivityNavigator bound by the captcha
 * activity module; it takes no constructor arguments and keeps no state.
 */
package ru.jalsania.stolichki.ui.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.AppCompactActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaptchaActivityModule_ProvideAppCompactActivityNavigatorFactory implements Factory<AppCompactActivityNavigator> {
  // No dependencies are needed here, so the constructor stores nothing.
  public CaptchaActivityModule_ProvideAppCompactActivityNavigatorFactory() {
  }

  @Override
  public final AppCompactActivityNavigator get() {
    throw null;
  }
}

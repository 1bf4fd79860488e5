/*
 * Dagger Factory for YaCaptchaViewModel_AssistedFactory whose get() creates a fresh assisted
 * factory each time it is called, keeping no cached copy, so every caller gets its own instance.
 */
package ru.jalsania.stolichki.ui.captcha.yandex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YaCaptchaViewModel_AssistedFactory_Factory implements Factory<YaCaptchaViewModel_AssistedFactory> {
  @Override
  public YaCaptchaViewModel_AssistedFactory get() {
    return new YaCaptchaViewModel_AssistedFactory(null, null, null, null, null);
  }
}

/*
 * Dagger Factory that builds CaptchaViewModel_AssistedFactory; get() constructs a new object on
 * every call rather than returning a shared one, so no two callers receive the same instance.
 */
package ru.jalsania.stolichki.ui.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CaptchaViewModel_AssistedFactory_Factory implements Factory<CaptchaViewModel_AssistedFactory> {
  @Override
  public CaptchaViewModel_AssistedFactory get() {
    return new CaptchaViewModel_AssistedFactory(null, null, null, null, null);
  }
}

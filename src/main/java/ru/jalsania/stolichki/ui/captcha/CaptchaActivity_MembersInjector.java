/*
 * Implements Dagger's MembersInjector contract for CaptchaActivity, whose injectMembers takes an
 * already created activity; no providers are held.
 */
package ru.jalsania.stolichki.ui.captcha;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CaptchaActivity_MembersInjector implements MembersInjector<CaptchaActivity> {
  @Override
  public void injectMembers(CaptchaActivity instance) {
    throw null;
  }
}

/*
 * Dagger members injector for CaptchaFragment whose injectMembers leaves the given instance
 * untouched, so no fields are injected through it.
 */
package ru.jalsania.stolichki.ui.captcha;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CaptchaFragment_MembersInjector implements MembersInjector<CaptchaFragment> {
  @Override
  public void injectMembers(CaptchaFragment instance) {
  }
}

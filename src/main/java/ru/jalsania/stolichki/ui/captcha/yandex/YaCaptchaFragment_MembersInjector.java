/*
 * Dagger members injector for YaCaptchaFragment; its injectMembers does nothing with the given
 * instance, so no fields are set through this injector.
 */
package ru.jalsania.stolichki.ui.captcha.yandex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class YaCaptchaFragment_MembersInjector implements MembersInjector<YaCaptchaFragment> {
  @Override
  public void injectMembers(YaCaptchaFragment instance) {
  }
}

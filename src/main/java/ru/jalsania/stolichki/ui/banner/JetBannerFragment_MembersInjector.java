/*
 * Dagger members injector for JetBannerFragment; injectMembers leaves the instance untouched, so
 * no fields are set through this path.
 */
package ru.jalsania.stolichki.ui.banner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class JetBannerFragment_MembersInjector implements MembersInjector<JetBannerFragment> {
  @Override
  public void injectMembers(JetBannerFragment instance) {
  }
}

/*
 * Dagger members injector for AboutCompanyFragment whose injectMembers has an empty body, so
 * injecting a fragment sets none of its fields.
 */
package ru.jalsania.stolichki.ui.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AboutCompanyFragment_MembersInjector implements MembersInjector<AboutCompanyFragment> {
  @Override
  public void injectMembers(AboutCompanyFragment instance) {
  }
}

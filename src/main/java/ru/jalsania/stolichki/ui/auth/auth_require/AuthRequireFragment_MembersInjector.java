/*
 * Dagger members injector for AuthRequireFragment whose injectMembers has an empty body, so
 * injecting a fragment sets none of its fields.
 */
package ru.jalsania.stolichki.ui.auth.auth_require;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AuthRequireFragment_MembersInjector implements MembersInjector<AuthRequireFragment> {
  @Override
  public void injectMembers(AuthRequireFragment instance) {
  }
}

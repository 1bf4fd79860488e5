/*
 * Dagger members injector for AuthBlockNewFragment whose injectMembers has an empty body, so
 * injecting a fragment sets none of its fields.
 */
package ru.jalsania.stolichki.ui.auth.block;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AuthBlockNewFragment_MembersInjector implements MembersInjector<AuthBlockNewFragment> {
  @Override
  public void injectMembers(AuthBlockNewFragment instance) {
  }
}

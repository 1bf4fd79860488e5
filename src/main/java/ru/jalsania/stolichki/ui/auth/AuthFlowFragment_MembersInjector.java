/*
 * Dagger members injector for AuthFlowFragment whose injectMembers has an empty body, so injecting
 * sets no fields.
 */
package ru.jalsania.stolichki.ui.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AuthFlowFragment_MembersInjector implements MembersInjector<AuthFlowFragment> {
  @Override
  public void injectMembers(AuthFlowFragment instance) {
  }
}

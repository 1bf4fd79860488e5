/*
 * Dagger members injector for RegistrationFragment; injectMembers leaves the instance untouched,
 * so no fields are set through this path.
 */
package ru.jalsania.stolichki.ui.auth.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  @Override
  public void injectMembers(RegistrationFragment instance) {
  }
}

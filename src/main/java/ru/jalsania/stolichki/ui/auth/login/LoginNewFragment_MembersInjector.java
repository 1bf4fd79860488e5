/*
 * Dagger members injector for LoginNewFragment; injectMembers leaves the instance untouched, so no
 * fields are set through this path.
 */
package ru.jalsania.stolichki.ui.auth.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginNewFragment_MembersInjector implements MembersInjector<LoginNewFragment> {
  @Override
  public void injectMembers(LoginNewFragment instance) {
  }
}

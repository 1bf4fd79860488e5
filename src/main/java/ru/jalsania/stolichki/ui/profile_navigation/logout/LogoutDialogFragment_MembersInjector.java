/*
 * Dagger members injector for LogoutDialogFragment. Its injectMembers leaves the given dialog
 * fragment unchanged and assigns no fields.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {
  @Override
  public void injectMembers(LogoutDialogFragment instance) {
  }
}

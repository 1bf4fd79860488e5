/*
 * Implements MembersInjector for ContactUsDialog, and injecting a dialog through it leaves the
 * dialog's fields exactly as they were.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContactUsDialog_MembersInjector implements MembersInjector<ContactUsDialog> {

  /*
   * it does nothing!
   */
  @Override
  public void injectMembers(ContactUsDialog instance) {
  }
}

/*
 * Member injector for ContactUsDialogV2Fragment that sets no fields and calls no methods.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class ContactUsDialogV2Fragment_MembersInjector implements MembersInjector<ContactUsDialogV2Fragment> {
  // Because the body is empty, the instance is left exactly as passed, and even a null argument
  // raises no exception.
  @Override
  public void injectMembers(ContactUsDialogV2Fragment instance) {
    // Nothing to inject.
  }
}

/*
 * Member injector for EditUserDataDialogFragment that has nothing to set.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data;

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
public final class EditUserDataDialogFragment_MembersInjector implements MembersInjector<EditUserDataDialogFragment> {
  // The empty body leaves the instance untouched and does not throw when passed null.
  @Override
  public void injectMembers(EditUserDataDialogFragment instance) {
    // Nothing to inject.
  }
}

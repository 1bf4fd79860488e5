/*
 * Dagger MembersInjector for DatePickerDialogFragment; its injectMembers does nothing, so the
 * dialog fragment handed to it comes back with no fields set.
 */
package ru.jalsania.stolichki.ui.date_picker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DatePickerDialogFragment_MembersInjector implements MembersInjector<DatePickerDialogFragment> {
  @Override
  public void injectMembers(DatePickerDialogFragment instance) {
  }
}

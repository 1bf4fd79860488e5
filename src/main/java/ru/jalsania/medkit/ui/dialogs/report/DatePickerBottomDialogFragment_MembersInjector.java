/*
 * Implements Dagger's MembersInjector for DatePickerBottomDialogFragment; injectMembers has an
 * empty body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DatePickerBottomDialogFragment_MembersInjector implements MembersInjector<DatePickerBottomDialogFragment> {
  @Override
  public void injectMembers(DatePickerBottomDialogFragment instance) {
  }
}

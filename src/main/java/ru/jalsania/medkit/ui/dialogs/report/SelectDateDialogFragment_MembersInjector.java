/*
 * Implements Dagger's MembersInjector for SelectDateDialogFragment; injectMembers has an empty
 * body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SelectDateDialogFragment_MembersInjector implements MembersInjector<SelectDateDialogFragment> {
  @Override
  public void injectMembers(SelectDateDialogFragment instance) {
  }
}

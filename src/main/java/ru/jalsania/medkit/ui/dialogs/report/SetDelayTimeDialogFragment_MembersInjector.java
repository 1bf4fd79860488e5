/*
 * Implements Dagger's MembersInjector for SetDelayTimeDialogFragment; injectMembers has an empty
 * body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SetDelayTimeDialogFragment_MembersInjector implements MembersInjector<SetDelayTimeDialogFragment> {
  @Override
  public void injectMembers(SetDelayTimeDialogFragment instance) {
  }
}

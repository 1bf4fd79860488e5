/*
 * Implements Dagger's MembersInjector for AddEventDialogFragment; injectMembers is empty, so
 * injection sets nothing on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddEventDialogFragment_MembersInjector implements MembersInjector<AddEventDialogFragment> {
  @Override
  public void injectMembers(AddEventDialogFragment instance) {
  }
}

/*
 * Members injector for CardChooserDialogFragment; injectMembers has an empty body, so no field of
 * the given dialog fragment is set.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardChooserDialogFragment_MembersInjector implements MembersInjector<CardChooserDialogFragment> {
  @Override
  public void injectMembers(CardChooserDialogFragment instance) {
  }
}

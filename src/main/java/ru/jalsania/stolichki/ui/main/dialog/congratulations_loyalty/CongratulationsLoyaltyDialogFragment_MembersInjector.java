/*
 * Member injector for CongratulationsLoyaltyDialogFragment with no fields or methods to fill.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty;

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
public final class CongratulationsLoyaltyDialogFragment_MembersInjector implements MembersInjector<CongratulationsLoyaltyDialogFragment> {
  // With an empty body, a call changes nothing on the instance and never throws, even for null.
  @Override
  public void injectMembers(CongratulationsLoyaltyDialogFragment instance) {
    // Nothing to inject.
  }
}

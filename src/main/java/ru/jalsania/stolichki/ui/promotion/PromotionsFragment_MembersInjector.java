/*
 * Dagger members injector for PromotionsFragment. Its injectMembers body is empty, so calling it
 * does nothing to the fragment it receives.
 */
package ru.jalsania.stolichki.ui.promotion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  // The application component's PromotionsFragmentSubcomponentImpl assigns the fields.
  @Override
  public void injectMembers(PromotionsFragment instance) {
  }
}

/*
 * MembersInjector for PromotionDetailsFragment whose injectMembers has an empty body, so calling
 * it assigns no fields and leaves the passed fragment exactly as it was.
 */
package ru.jalsania.stolichki.ui.promotion.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
   "unchecked",
   "rawtypes",
   "KotlinInternal",
   "KotlinInternalInJava"
})
public final class PromotionDetailsFragment_MembersInjector implements MembersInjector<PromotionDetailsFragment> {
  @Override
  public void injectMembers(PromotionDetailsFragment instance) {
  }
}

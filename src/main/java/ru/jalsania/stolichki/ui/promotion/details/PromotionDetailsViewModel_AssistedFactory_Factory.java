/*
 * Dagger Factory for PromotionDetailsViewModel_AssistedFactory: each get() call constructs a new
 * assisted factory rather than reusing one, and passes null in all eleven constructor argument
 * positions, so nothing is looked up from the graph here.
 */
package ru.jalsania.stolichki.ui.promotion.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class PromotionDetailsViewModel_AssistedFactory_Factory implements Factory<PromotionDetailsViewModel_AssistedFactory> {
  @Override
  public PromotionDetailsViewModel_AssistedFactory get() {
    return new PromotionDetailsViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null,
        null);
  }
}

/*
 * Implements Dagger's Factory contract for FilterErrorHandler, so the graph can ask it for a
 * handler through get(); it keeps no providers or other state.
 */
package ru.jalsania.stolichki.presentation.products.filter.error;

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
public final class FilterErrorHandler_Factory implements Factory<FilterErrorHandler> {
  @Override
  public final FilterErrorHandler get() {
    throw null;
  }
}

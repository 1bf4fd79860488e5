/*
 * Dagger Factory that keeps the Provider of DispatchersProvider given to its constructor and, on
 * each get() call, builds a new SortingFavoriteViewModel_AssistedFactory around that same
 * provider.
 */
package ru.jalsania.stolichki.ui.sorting_favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SortingFavoriteViewModel_AssistedFactory_Factory implements Factory<SortingFavoriteViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public SortingFavoriteViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SortingFavoriteViewModel_AssistedFactory get() {
    // Passes the Provider itself rather than a resolved DispatchersProvider, so no dispatcher is
    // obtained while this get() runs.
    return new SortingFavoriteViewModel_AssistedFactory(dispatchersProvider);
  }
}

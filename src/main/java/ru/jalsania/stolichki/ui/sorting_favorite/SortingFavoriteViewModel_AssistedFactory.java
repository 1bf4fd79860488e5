package ru.jalsania.stolichki.ui.sorting_favorite;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Implements SortingFavoriteViewModel.Factory: holds the provider of the view model's dependency,
 * named as SortingFavoriteViewModelFactory reads it.
 */
public final class SortingFavoriteViewModel_AssistedFactory implements SortingFavoriteViewModel.Factory {
   public final Provider<DispatchersProvider> dispatchersProvider;

   /**
    * The provider is stored as given, and the field is final, so it cannot be replaced later.
    */
   public SortingFavoriteViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
      this.dispatchersProvider = dispatchersProvider;
   }
}

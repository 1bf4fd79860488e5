package ru.jalsania.stolichki.ui.sorting_favorite;

import javax.inject.Provider;

/**
 * Implements SortingFavoriteViewModel.Factory.
 */
public final class SortingFavoriteViewModel_AssistedFactory implements SortingFavoriteViewModel.Factory {
   public final Provider viewModelProvider;

   /**
    * The provider is stored as given, and the field is final, so it cannot be replaced later.
    */
   public SortingFavoriteViewModel_AssistedFactory(Provider viewModelProvider) {
      this.viewModelProvider = viewModelProvider;
   }
}

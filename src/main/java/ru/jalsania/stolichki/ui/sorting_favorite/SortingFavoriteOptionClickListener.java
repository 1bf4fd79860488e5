/*
 * Click handler that turns one fixed integer option into a favorite-product sort type, asks the
 * fragment's view model to apply that sort, and then has the fragment mark the same type as
 * checked. The option and fragment are both set in the constructor and never change, so a given
 * listener applies the same sort on every click and keeps its reference to that fragment for as
 * long as the listener exists.
 */
package ru.jalsania.stolichki.ui.sorting_favorite;

import android.view.View;


import ru.jalsania.model.domain.product.FavoriteProductSortType;

public final class SortingFavoriteOptionClickListener implements View.OnClickListener {
   public final SortingFavoriteFragment fragment;
   // 0: newest first, 1: alphabetical ascending, otherwise alphabetical descending
   public final int option;

   public SortingFavoriteOptionClickListener(SortingFavoriteFragment fragment, int option) {
      this.option = option;
      this.fragment = fragment;
   }

   /**
    * Each branch sends one sort type to both calls, so the view model's sort and the fragment's
    * checked state stay in step; for example option 1 passes ALPHABET_ASC to applySorting and then
    * to updateCheckedState, and an option of 2 or -1 takes the default branch.
    */
   @Override
   public final void onClick(View view) {
      int option = this.option;
      SortingFavoriteFragment fragment = this.fragment;
      switch (option) {
         case 0:
            // getViewModel reads a Kotlin Lazy: the first read creates the view model, and
            // later calls return that same instance.
            SortingFavoriteFragment.Companion createdCompanion = SortingFavoriteFragment.Companion;
            fragment.getViewModel().applySorting(FavoriteProductSortType.CREATED_AT_DESC);
            fragment.updateCheckedState(FavoriteProductSortType.CREATED_AT_DESC);
            return;
         case 1:
            SortingFavoriteFragment.Companion ascendingCompanion = SortingFavoriteFragment.Companion;
            fragment.getViewModel().applySorting(FavoriteProductSortType.ALPHABET_ASC);
            fragment.updateCheckedState(FavoriteProductSortType.ALPHABET_ASC);
            return;
         default:
            SortingFavoriteFragment.Companion descendingCompanion = SortingFavoriteFragment.Companion;
            fragment.getViewModel().applySorting(FavoriteProductSortType.ALPHABET_DESC);
            fragment.updateCheckedState(FavoriteProductSortType.ALPHABET_DESC);
      }
   }
}

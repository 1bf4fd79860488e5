/*
 * MembersInjector for SortingFavoriteFragment; injectMembers has an empty body, so it sets no
 * fields on the fragment passed to it.
 */
package ru.jalsania.stolichki.ui.sorting_favorite;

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
public final class SortingFavoriteFragment_MembersInjector implements MembersInjector<SortingFavoriteFragment> {
  @Override
  public void injectMembers(SortingFavoriteFragment instance) {
  }
}

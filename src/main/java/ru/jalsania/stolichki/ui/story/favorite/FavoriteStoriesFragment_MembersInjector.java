/*
 * MembersInjector for FavoriteStoriesFragment; injectMembers has an empty body, so calling it on a
 * fragment assigns nothing, and the fragment's fields keep whatever values they already held.
 */
package ru.jalsania.stolichki.ui.story.favorite;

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
public final class FavoriteStoriesFragment_MembersInjector implements MembersInjector<FavoriteStoriesFragment> {
  // The application component's FavoriteStoriesFragmentSubcomponentImpl assigns the fields.
  @Override
  public void injectMembers(FavoriteStoriesFragment instance) {
  }
}

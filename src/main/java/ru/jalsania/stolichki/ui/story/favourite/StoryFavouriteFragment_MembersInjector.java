/*
 * Dagger members injector for StoryFavouriteFragment; it holds no providers, and injectMembers
 * leaves the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.story.favourite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryFavouriteFragment_MembersInjector implements MembersInjector<StoryFavouriteFragment> {
  @Override
  public void injectMembers(StoryFavouriteFragment instance) {
  }
}

/*
 * Implements Dagger's MembersInjector contract for StoryItemFavouriteFragment.
 */
package ru.jalsania.stolichki.ui.story.item.favourite;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryItemFavouriteFragment_MembersInjector implements MembersInjector<StoryItemFavouriteFragment> {
  /**
   * The body is empty, so injection leaves the fragment unchanged.
   */
  @Override
  public void injectMembers(StoryItemFavouriteFragment instance) {
  }
}

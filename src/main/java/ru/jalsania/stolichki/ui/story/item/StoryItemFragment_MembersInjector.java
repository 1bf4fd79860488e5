/*
 * Dagger members injector for StoryItemFragment; it holds no providers, and injectMembers leaves
 * the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.story.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryItemFragment_MembersInjector implements MembersInjector<StoryItemFragment> {
  @Override
  public void injectMembers(StoryItemFragment instance) {
  }
}

/*
 * Dagger members injector for StoryFragment; injectMembers holds no providers and leaves the
 * fragment unchanged.
 */
package ru.jalsania.stolichki.ui.story;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StoryFragment_MembersInjector implements MembersInjector<StoryFragment> {
  @Override
  public void injectMembers(StoryFragment instance) {
  }
}

/*
 * Member injector for StoryBannerFragment with no members to inject.
 */
package ru.jalsania.stolichki.ui.main.storyBanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class StoryBannerFragment_MembersInjector implements MembersInjector<StoryBannerFragment> {
  // The body is empty, so the instance stays as passed and null causes no exception.
  @Override
  public void injectMembers(StoryBannerFragment instance) {
    // Nothing to inject.
  }
}

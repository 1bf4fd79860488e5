/*
 * Supplies the members injector for StoriesSliderFragment. Its injectMembers body is empty, so
 * injection through it leaves the fragment unchanged.
 */
package ru.jalsania.stolichki.ui.story.slider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoriesSliderFragment_MembersInjector implements MembersInjector<StoriesSliderFragment> {
  @Override
  public void injectMembers(StoriesSliderFragment instance) {
  }
}

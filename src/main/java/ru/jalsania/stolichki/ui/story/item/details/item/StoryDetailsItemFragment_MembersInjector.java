/*
 * Supplies the members injector for StoryDetailsItemFragment. injectMembers has an empty body, so
 * injecting a fragment through it sets no fields and has no other effect.
 */
package ru.jalsania.stolichki.ui.story.item.details.item;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryDetailsItemFragment_MembersInjector implements MembersInjector<StoryDetailsItemFragment> {
  @Override
  public void injectMembers(StoryDetailsItemFragment instance) {
  }
}

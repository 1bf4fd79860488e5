/*
 * Supplies a StoryVO to Dagger for the story item screen by reading it from the arguments bundle
 * of the StoryItemFragment instance that the factory was built with.
 */
package ru.jalsania.stolichki.ui.story.item

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Date
import ru.jalsania.model.domain.story.vo.StoryVO

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StoryItemFragmentProvider_StoryItemFragmentModule_ProvideStoryFactory(
  module: StoryItemFragmentProvider.StoryItemFragmentModule,
  private val fragmentInstanceProvider: InstanceFactory<StoryItemFragment>
) : Factory<StoryVO> {
  override fun get(): StoryVO {
    val fragment = fragmentInstanceProvider.get()
    val arguments = fragment.arguments
    var story: StoryVO? = null
    // Both checks must pass before the read, so a fragment with no arguments, or with arguments
    // that lack the story key, goes straight to the fallback.
    if (arguments != null && arguments.containsKey("ExtraData.Story.Story")) {
      story = fragment.arguments?.getParcelable<StoryVO>("ExtraData.Story.Story")
    }
    // Falls back to an empty story when no story was passed in the arguments
    return story ?: StoryVO(0L, "", "", "", Date(0L), Date(0L), arrayListOf(), 0, 0, 0, 0)
  }
}

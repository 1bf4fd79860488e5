/*
 * Supplies a StoryVO to Dagger by reading it from the arguments of the bound
 * StoryItemFavouriteFragment, using the same key and fallback as the base story item factory.
 */
package ru.jalsania.stolichki.ui.story.item.favourite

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
class StoryItemFavouriteFragmentProvider_StoryItemFavouriteFragmentModule_ProvideStoryFactory(
  module: StoryItemFavouriteFragmentProvider.StoryItemFavouriteFragmentModule,
  private val fragmentInstanceProvider: InstanceFactory<StoryItemFavouriteFragment>
) : Factory<StoryVO> {
  /**
   * Reads the bundle anew on every call. When the bundle has no story, the fallback has zero
   * numeric fields, empty strings, an empty list and dates at epoch zero.
   */
  override fun get(): StoryVO {
    val fragment = fragmentInstanceProvider.get()
    val arguments = fragment.arguments
    var story: StoryVO? = null
    if (arguments != null && arguments.containsKey("ExtraData.Story.Story")) {
      story = fragment.arguments?.getParcelable<StoryVO>("ExtraData.Story.Story")
    }
    // Falls back to an empty story when no story was passed in the arguments
    return story ?: StoryVO(0L, "", "", "", Date(0L), Date(0L), arrayListOf(), 0, 0, 0, 0)
  }
}

/*
 * Declares a Dagger module holding a FragmentScope subcomponent that injects
 * StoryDetailsItemFragment. dagger.android calls its nested Factory to build one such subcomponent
 * for each fragment instance it injects.
 */
package ru.jalsania.stolichki.ui.story.item.details;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;
import ru.jalsania.stolichki.ui.story.item.details.item.StoryDetailsItemFragment;

@Module
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class StoryDetailsItemFragmentProvider_ContributeStoryDetailsItemFragment {
  @Subcomponent
  @FragmentScope
  public interface StoryDetailsItemFragmentSubcomponent extends AndroidInjector<StoryDetailsItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryDetailsItemFragment> {}
  }
}

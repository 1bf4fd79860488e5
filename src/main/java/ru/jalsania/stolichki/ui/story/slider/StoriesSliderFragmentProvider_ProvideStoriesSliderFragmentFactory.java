/*
 * Declares a Dagger module with a FragmentScope subcomponent for StoriesSliderFragment. Its nested
 * Factory lets dagger.android build one injector subcomponent for each fragment it injects.
 */
package ru.jalsania.stolichki.ui.story.slider;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class StoriesSliderFragmentProvider_ProvideStoriesSliderFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface StoriesSliderFragmentSubcomponent extends AndroidInjector<StoriesSliderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoriesSliderFragment> {}
  }
}

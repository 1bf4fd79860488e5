/*
 * Declares a fragment-scoped subcomponent that injects a StoryBannerFragment.
 */
package ru.jalsania.stolichki.ui.main.storyBanner;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class StoryBannerFragmentProvider_ProvideStoryBannerFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface StoryBannerFragmentSubcomponent extends AndroidInjector<StoryBannerFragment> {
    /**
     * The create method from AndroidInjector.Factory receives the fragment and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryBannerFragment> {
    }
  }
}

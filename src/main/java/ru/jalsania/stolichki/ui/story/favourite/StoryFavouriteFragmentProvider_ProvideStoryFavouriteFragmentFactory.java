/*
 * Declares the fragment-scoped Dagger subcomponent that injects StoryFavouriteFragment, plus the
 * factory dagger-android calls with a fragment instance to create it.
 */
package ru.jalsania.stolichki.ui.story.favourite;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class StoryFavouriteFragmentProvider_ProvideStoryFavouriteFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface StoryFavouriteFragmentSubcomponent extends AndroidInjector<StoryFavouriteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryFavouriteFragment> {
        }
    }
}

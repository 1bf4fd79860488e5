/*
 * Declares a Dagger module with a fragment-scoped subcomponent that injects
 * StoryItemFavouriteFragment instances, created through its nested factory.
 */
package ru.jalsania.stolichki.ui.story.item.favourite;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class StoryItemFavouriteFragmentProvider_ProvideStoryItemFavouriteFragmentFactory {
    @FragmentScope
    @Subcomponent()
    public interface StoryItemFavouriteFragmentSubcomponent extends AndroidInjector<StoryItemFavouriteFragment> {
        /**
         * The factory takes the fragment instance and builds the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryItemFavouriteFragment> {
        }
    }
}

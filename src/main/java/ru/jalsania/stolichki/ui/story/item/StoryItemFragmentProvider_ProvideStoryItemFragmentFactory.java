/*
 * Declares the fragment-scoped Dagger subcomponent that injects StoryItemFragment, plus the
 * factory dagger-android calls with a fragment instance to create it.
 */
package ru.jalsania.stolichki.ui.story.item;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class StoryItemFragmentProvider_ProvideStoryItemFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface StoryItemFragmentSubcomponent extends AndroidInjector<StoryItemFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryItemFragment> {
        }
    }
}

/*
 * Declares the fragment-scoped Dagger subcomponent that injects StoryFragment, plus the factory
 * dagger-android uses to create it for each fragment instance.
 */
package ru.jalsania.stolichki.ui.story;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class StoryFragmentProvider_ProvideStoryFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StoryFragment> {
        }
    }
}

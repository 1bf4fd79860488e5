/*
 * Dagger module holding a fragment-scoped subcomponent that performs member injection on a
 * FeedbackFragment.
 */
package ru.jalsania.stolichki.ui.feedback;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class FeedbackProvider_ProvideFeedbackFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
        /**
         * Dagger Android calls this factory with the fragment instance to build that fragment's
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
        }
    }
}

/*
 * Declares the Dagger Android subcomponent that injects FeedbackFragment within FragmentScope,
 * with a nested Factory that builds that injector from a fragment instance.
 */
package ru.jalsania.stolichki.ui.feedback;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class FeedbackFragmentProvider_ProvideFeedbackFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
      }
   }
}

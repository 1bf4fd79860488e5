/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * FeedbackProfileMessageFragment, with a nested Factory through which dagger.android creates one
 * injector per fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module(subcomponents =
    FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory.FeedbackProfileMessageFragmentSubcomponent.class)
public abstract class FeedbackProfileMessageFragmentProvider_ProvideFeedbackProfileMessageFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface FeedbackProfileMessageFragmentSubcomponent
      extends AndroidInjector<FeedbackProfileMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackProfileMessageFragment> {}
  }
}

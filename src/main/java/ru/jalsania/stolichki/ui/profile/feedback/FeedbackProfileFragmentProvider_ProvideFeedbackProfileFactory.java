/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * FeedbackProfileFragment, with a nested Factory that dagger.android uses to create one injector
 * per fragment.
 */
package ru.jalsania.stolichki.ui.profile.feedback;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module(subcomponents =
    FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory.FeedbackProfileFragmentSubcomponent.class)
public abstract class FeedbackProfileFragmentProvider_ProvideFeedbackProfileFactory {
  @FragmentScope
  @Subcomponent
  public interface FeedbackProfileFragmentSubcomponent
      extends AndroidInjector<FeedbackProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackProfileFragment> {}
  }
}

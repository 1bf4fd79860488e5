/*
 * Dagger module declaring a fragment-scoped subcomponent for TutorialFragment; its nested Factory
 * creates the AndroidInjector that performs injection into a given fragment instance.
 */
package ru.jalsania.stolichki.ui.auth.tutorial;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class TutorialFragmentProvider_ProvideTutorialFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface TutorialFragmentSubcomponent extends AndroidInjector<TutorialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TutorialFragment> {
    }
  }
}

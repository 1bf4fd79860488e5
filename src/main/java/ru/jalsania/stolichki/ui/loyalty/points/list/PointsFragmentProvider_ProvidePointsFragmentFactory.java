/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting PointsFragment through
 * dagger.android. Dagger uses its nested Factory to create one such subcomponent for each fragment
 * instance.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PointsFragmentProvider_ProvidePointsFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointsFragment> {
    }
  }
}

/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting PointsBurnoutFragment
 * through dagger.android. Dagger uses the nested Factory to create that subcomponent for each
 * fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PointsBurnoutFragmentSubcomponent extends AndroidInjector<PointsBurnoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PointsBurnoutFragment> {
    }
  }
}

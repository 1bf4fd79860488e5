/*
 * Declares the Dagger Android subcomponent that injects PointsTabFragment within FragmentScope,
 * with a nested Factory that builds the injector from a fragment.
 */
package ru.jalsania.stolichki.ui.loyalty.points;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PointsTabFragmentProvider_ProvidePurchasesFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface PointsTabFragmentSubcomponent extends AndroidInjector<PointsTabFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PointsTabFragment> {
      }
   }
}

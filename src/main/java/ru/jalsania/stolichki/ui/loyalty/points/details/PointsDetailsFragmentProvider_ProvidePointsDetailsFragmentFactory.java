/*
 * Declares the Dagger Android subcomponent, scoped to FragmentScope, that injects
 * PointsDetailsFragment; its nested Factory creates that injector from a fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PointsDetailsFragmentProvider_ProvidePointsDetailsFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface PointsDetailsFragmentSubcomponent extends AndroidInjector<PointsDetailsFragment> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<PointsDetailsFragment> {
      }
   }
}

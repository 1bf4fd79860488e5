/*
 * Dagger module declaring a subcomponent, annotated with FragmentScope, that injects
 * ScanProductV2Fragment, plus the nested Factory dagger.android calls to build that injector for
 * one fragment instance.
 */
package ru.jalsania.stolichki.ui.scan;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ScanProductFragmentProvider_ProvideScanProductFragmentFragmentFactory {
   @Subcomponent
   @FragmentScope
   public interface ScanProductV2FragmentSubcomponent extends AndroidInjector<ScanProductV2Fragment> {
      @Subcomponent.Factory
      public interface Factory extends AndroidInjector.Factory<ScanProductV2Fragment> {
      }
   }
}

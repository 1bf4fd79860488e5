/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * CompilationVerticalV2Fragment. Its nested Factory builds one subcomponent per fragment instance
 * through dagger-android's AndroidInjector.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CompilationVerticalV2FragmentProvider_ProvideCompilationVerticalV2FragmentFactory {

  @Subcomponent
  @FragmentScope
  public interface CompilationVerticalV2FragmentSubcomponent
      extends AndroidInjector<CompilationVerticalV2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompilationVerticalV2Fragment> {}
  }
}

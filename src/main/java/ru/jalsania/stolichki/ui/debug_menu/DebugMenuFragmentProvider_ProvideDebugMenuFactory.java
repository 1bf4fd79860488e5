/*
 * Dagger module nesting a fragment-scoped subcomponent that injects DebugMenuFragment through
 * dagger.android's AndroidInjector; its nested Factory builds the subcomponent from the fragment
 * instance being injected.
 */
package ru.jalsania.stolichki.ui.debug_menu;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class DebugMenuFragmentProvider_ProvideDebugMenuFactory {
  @Subcomponent
  @FragmentScope
  public interface DebugMenuFragmentSubcomponent extends AndroidInjector<DebugMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugMenuFragment> {
    }
  }
}

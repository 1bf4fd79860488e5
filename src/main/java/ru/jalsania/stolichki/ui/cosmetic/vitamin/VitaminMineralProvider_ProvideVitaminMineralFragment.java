/*
 * Dagger module that nests a fragment-scoped subcomponent injecting VitaminMineralFragment via
 * dagger.android's AndroidInjector; its nested Factory builds the subcomponent from the fragment
 * instance to be injected.
 */
package ru.jalsania.stolichki.ui.cosmetic.vitamin;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class VitaminMineralProvider_ProvideVitaminMineralFragment {
  @Subcomponent
  @FragmentScope
  public interface VitaminMineralFragmentSubcomponent extends AndroidInjector<VitaminMineralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitaminMineralFragment> {
    }
  }
}

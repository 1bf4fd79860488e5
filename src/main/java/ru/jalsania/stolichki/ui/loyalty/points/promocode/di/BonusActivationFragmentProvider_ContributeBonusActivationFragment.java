/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting BonusActivationFragment
 * through dagger.android. Dagger uses the nested Factory to create one such subcomponent for a
 * given fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode.di;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;
import ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment;

@Module
public abstract class BonusActivationFragmentProvider_ContributeBonusActivationFragment {
  @FragmentScope
  @Subcomponent
  public interface BonusActivationFragmentSubcomponent extends AndroidInjector<BonusActivationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusActivationFragment> {
    }
  }
}

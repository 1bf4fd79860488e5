/*
 * Dagger module declaring a FragmentScope subcomponent for injecting DermaCosmeticsFragment. Its
 * nested Factory builds one subcomponent per fragment through dagger-android's AndroidInjector.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class DermaCosmeticsProvider_ProvideDermaCosmeticsFragment {

  @Subcomponent
  @FragmentScope
  public interface DermaCosmeticsFragmentSubcomponent extends AndroidInjector<DermaCosmeticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DermaCosmeticsFragment> {}
  }
}

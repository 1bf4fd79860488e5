/*
 * Dagger module declaring the fragment-scoped subcomponent that injects RankInfoFragment, with a
 * nested Factory through which dagger.android creates one injector per fragment.
 */
package ru.jalsania.stolichki.ui.profile.rank;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module(subcomponents =
    RankInfoProvider_ContributePercentInfoFragment.RankInfoFragmentSubcomponent.class)
public abstract class RankInfoProvider_ContributePercentInfoFragment {
  @FragmentScope
  @Subcomponent
  public interface RankInfoFragmentSubcomponent extends AndroidInjector<RankInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankInfoFragment> {}
  }
}

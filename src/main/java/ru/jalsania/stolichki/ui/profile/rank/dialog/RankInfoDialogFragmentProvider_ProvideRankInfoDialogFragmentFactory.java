/*
 * Declares a Dagger module holding a fragment-scoped subcomponent that injects
 * RankInfoDialogFragment; AndroidInjector uses its factory to build an injector for a given
 * fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.rank.dialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class RankInfoDialogFragmentProvider_ProvideRankInfoDialogFragmentFactory {

  @Subcomponent
  @FragmentScope
  public interface RankInfoDialogFragmentSubcomponent extends AndroidInjector<RankInfoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankInfoDialogFragment> {}
  }
}

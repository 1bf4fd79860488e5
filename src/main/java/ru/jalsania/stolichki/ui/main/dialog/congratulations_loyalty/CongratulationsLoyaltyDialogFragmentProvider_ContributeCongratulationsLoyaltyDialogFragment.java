/*
 * Declares the subcomponent that injects a CongratulationsLoyaltyDialogFragment, scoped with
 * @FragmentScope.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CongratulationsLoyaltyDialogFragmentProvider_ContributeCongratulationsLoyaltyDialogFragment {
  @FragmentScope
  @Subcomponent
  public interface CongratulationsLoyaltyDialogFragmentSubcomponent extends AndroidInjector<CongratulationsLoyaltyDialogFragment> {
    /**
     * Through AndroidInjector.Factory, create receives the dialog fragment instance and returns
     * the injector tied to it, one subcomponent per call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CongratulationsLoyaltyDialogFragment> {
    }
  }
}

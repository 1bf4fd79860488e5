/*
 * Declares a Dagger module with a fragment-scoped subcomponent for CardChooserDialogFragment;
 * AndroidInjector uses the nested factory to create an injector for each fragment instance it is
 * given.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CardChooserDialogFragmentProvider_ProvideCardChooserDialogFragmentFactory {

  @Subcomponent
  @FragmentScope
  public interface CardChooserDialogFragmentSubcomponent extends AndroidInjector<CardChooserDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardChooserDialogFragment> {}
  }

}

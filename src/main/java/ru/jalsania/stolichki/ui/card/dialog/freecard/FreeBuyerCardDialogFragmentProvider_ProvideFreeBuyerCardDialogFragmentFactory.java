/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * FreeBuyerCardDialogFragment. Its nested factory follows the dagger.android
 * AndroidInjector.Factory contract, which creates an injector for a given fragment instance.
 */
package ru.jalsania.stolichki.ui.card.dialog.freecard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class FreeBuyerCardDialogFragmentProvider_ProvideFreeBuyerCardDialogFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface FreeBuyerCardDialogFragmentSubcomponent extends AndroidInjector<FreeBuyerCardDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreeBuyerCardDialogFragment> {
    }
  }
}

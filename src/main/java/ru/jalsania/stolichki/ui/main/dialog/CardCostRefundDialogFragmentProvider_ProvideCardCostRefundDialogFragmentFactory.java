/*
 * Declares a Dagger module that holds a fragment-scoped subcomponent for injecting
 * CardCostRefundDialogFragment. Its nested AndroidInjector.Factory is how dagger.android creates
 * that subcomponent for each dialog it injects.
 */
package ru.jalsania.stolichki.ui.main.dialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CardCostRefundDialogFragmentProvider_ProvideCardCostRefundDialogFragmentFactory {

  @Subcomponent
  @FragmentScope
  public interface CardCostRefundDialogFragmentSubcomponent extends AndroidInjector<CardCostRefundDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardCostRefundDialogFragment> {}
  }
}

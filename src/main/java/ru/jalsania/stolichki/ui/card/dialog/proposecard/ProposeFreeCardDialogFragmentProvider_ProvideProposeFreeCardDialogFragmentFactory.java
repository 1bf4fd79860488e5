/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * ProposeFreeCardDialogFragment, including its CardViewBuilder field. The nested factory follows
 * the dagger.android contract for creating an injector for a given fragment.
 */
package ru.jalsania.stolichki.ui.card.dialog.proposecard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ProposeFreeCardDialogFragmentProvider_ProvideProposeFreeCardDialogFragmentFactory {
  /**
   * FragmentScope bindings are shared only within one subcomponent instance.
   */
  @Subcomponent
  @FragmentScope
  public interface ProposeFreeCardDialogFragmentSubcomponent extends AndroidInjector<ProposeFreeCardDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProposeFreeCardDialogFragment> {
    }
  }
}

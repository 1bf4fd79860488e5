/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * DeleteProfileConfirmationFragment. Its nested Factory creates that subcomponent for a given
 * fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class DeleteProfileFragmentProvider_ContributeDeleteProfileFragmentProvider {
  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, so each injected fragment
   * gets its own copies.
   */
  @Subcomponent
  @FragmentScope
  public interface DeleteProfileConfirmationFragmentSubcomponent extends AndroidInjector<DeleteProfileConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteProfileConfirmationFragment> {
    }
  }
}

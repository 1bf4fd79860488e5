/*
 * Declares a fragment-scoped subcomponent that injects a ContactUsDialogV2Fragment.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface ContactUsDialogV2FragmentSubcomponent extends AndroidInjector<ContactUsDialogV2Fragment> {
    /**
     * Through AndroidInjector.Factory, create takes the fragment instance and returns the
     * AndroidInjector bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsDialogV2Fragment> {
    }
  }
}

/*
 * Declares the fragment-scoped subcomponent that injects a PhoneCallSelectableDialogFragment.
 */
package ru.jalsania.stolichki.ui.main.phonecall;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PhoneCallSelectableDialogFragmentProvider_ProvidePhoneCallSelectableDialogFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PhoneCallSelectableDialogFragmentSubcomponent extends AndroidInjector<PhoneCallSelectableDialogFragment> {
    /**
     * Via AndroidInjector.Factory, create takes the fragment instance and returns an injector
     * bound to it, so each fragment gets its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneCallSelectableDialogFragment> {
    }
  }
}

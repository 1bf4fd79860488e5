/*
 * Dagger module declaring a fragment-scoped subcomponent for RegistrationFragment; its nested
 * Factory creates the AndroidInjector that performs injection into a given fragment instance.
 */
package ru.jalsania.stolichki.ui.auth.registration;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class RegistrationFragmentProvider_ProvideRegistrationFragment {
  @Subcomponent
  @FragmentScope
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}

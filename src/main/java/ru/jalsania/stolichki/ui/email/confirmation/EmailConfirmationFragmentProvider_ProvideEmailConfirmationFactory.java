/*
 * Dagger module that holds a fragment-scoped subcomponent injecting EmailConfirmationFragment via
 * dagger.android's AndroidInjector; its nested Factory builds that subcomponent from the fragment
 * instance to be injected.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory {
  @Subcomponent
  @FragmentScope
  public interface EmailConfirmationFragmentSubcomponent extends AndroidInjector<EmailConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailConfirmationFragment> {
    }
  }
}

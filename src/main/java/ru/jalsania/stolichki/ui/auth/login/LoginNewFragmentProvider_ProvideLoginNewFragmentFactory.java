/*
 * Dagger module declaring a fragment-scoped subcomponent for LoginNewFragment; its nested Factory
 * creates the AndroidInjector that performs injection into a given fragment instance.
 */
package ru.jalsania.stolichki.ui.auth.login;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class LoginNewFragmentProvider_ProvideLoginNewFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface LoginNewFragmentSubcomponent extends AndroidInjector<LoginNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginNewFragment> {
    }
  }
}

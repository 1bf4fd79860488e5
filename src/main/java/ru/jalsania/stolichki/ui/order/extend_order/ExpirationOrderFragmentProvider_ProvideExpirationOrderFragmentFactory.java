/*
 * Declares a Dagger Android subcomponent for ExpirationOrderFragment under FragmentScope. Its
 * factory lets the framework build an injector for each fragment instance it is given.
 */
package ru.jalsania.stolichki.ui.order.extend_order;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class ExpirationOrderFragmentProvider_ProvideExpirationOrderFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface ExpirationOrderFragmentSubcomponent
      extends AndroidInjector<ExpirationOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpirationOrderFragment> {}
  }
}

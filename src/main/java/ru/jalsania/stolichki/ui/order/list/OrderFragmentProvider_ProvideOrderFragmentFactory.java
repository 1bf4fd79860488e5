/*
 * Declares a Dagger Android subcomponent for OrderFragment under FragmentScope; its factory
 * produces an injector for a supplied fragment instance.
 */
package ru.jalsania.stolichki.ui.order.list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class OrderFragmentProvider_ProvideOrderFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFragment> {}
  }
}

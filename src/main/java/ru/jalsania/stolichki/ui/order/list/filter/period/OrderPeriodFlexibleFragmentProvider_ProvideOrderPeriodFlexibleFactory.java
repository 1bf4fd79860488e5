/*
 * Declares a Dagger Android subcomponent for OrderPeriodFlexibleFragment under FragmentScope,
 * whose factory the framework uses to create an injector for a given fragment instance.
 */
package ru.jalsania.stolichki.ui.order.list.filter.period;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class OrderPeriodFlexibleFragmentProvider_ProvideOrderPeriodFlexibleFactory {
  @Subcomponent
  @FragmentScope
  public interface OrderPeriodFlexibleFragmentSubcomponent
      extends AndroidInjector<OrderPeriodFlexibleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPeriodFlexibleFragment> {}
  }
}

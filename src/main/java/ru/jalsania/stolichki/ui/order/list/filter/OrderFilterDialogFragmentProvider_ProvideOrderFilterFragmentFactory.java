/*
 * Declares a Dagger Android subcomponent for OrderFilterDialogFragment under FragmentScope, whose
 * factory builds an injector for each fragment instance passed to it.
 */
package ru.jalsania.stolichki.ui.order.list.filter;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class OrderFilterDialogFragmentProvider_ProvideOrderFilterFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface OrderFilterDialogFragmentSubcomponent
      extends AndroidInjector<OrderFilterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFilterDialogFragment> {}
  }
}

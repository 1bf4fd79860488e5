/*
 * Declares a Dagger Android subcomponent for HideOrderFragment under FragmentScope, whose factory
 * creates an injector for a given fragment instance.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class HideOrderFragmentProvider_ProcideHideOrderFragment {
  @Subcomponent
  @FragmentScope
  public interface HideOrderFragmentSubcomponent extends AndroidInjector<HideOrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HideOrderFragment> {}
  }
}

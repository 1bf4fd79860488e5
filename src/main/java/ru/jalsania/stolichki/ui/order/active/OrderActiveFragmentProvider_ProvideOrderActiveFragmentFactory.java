/*
 * Dagger module declaring a fragment-scoped subcomponent that injects OrderActiveFragment; its
 * nested Subcomponent.Factory, an AndroidInjector.Factory, takes the fragment instance and returns
 * the subcomponent that injects it.
 */
package ru.jalsania.stolichki.ui.order.active;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class OrderActiveFragmentProvider_ProvideOrderActiveFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface OrderActiveFragmentSubcomponent extends AndroidInjector<OrderActiveFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderActiveFragment> {}
    }

}

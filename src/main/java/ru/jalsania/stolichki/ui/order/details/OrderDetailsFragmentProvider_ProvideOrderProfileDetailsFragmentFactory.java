/*
 * Dagger module declaring a fragment-scoped subcomponent that injects OrderDetailsFragment; its
 * nested Subcomponent.Factory, an AndroidInjector.Factory, takes the fragment instance and returns
 * the subcomponent for it.
 */
package ru.jalsania.stolichki.ui.order.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class OrderDetailsFragmentProvider_ProvideOrderProfileDetailsFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderDetailsFragment> {}
    }

}

/*
 * Dagger module declaring a fragment-scoped subcomponent that injects CancelOrderFragment; its
 * nested Subcomponent.Factory, an AndroidInjector.Factory, takes the fragment instance and returns
 * the subcomponent for it.
 */
package ru.jalsania.stolichki.ui.order.cancel_order;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface CancelOrderFragmentSubcomponent extends AndroidInjector<CancelOrderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancelOrderFragment> {}
    }

}

/*
 * Dagger module that holds the dependency-injection subcomponent for OrderPharmacyFilterFragment,
 * together with the factory that builds one injector for each fragment instance passed to it.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class OrderPharmacyFilterFragmentProvider_ProvideOrderPharmacyFilterFactory {

    /**
     * Injector subcomponent for one OrderPharmacyFilterFragment; bindings marked FragmentScope are
     * shared only within a single instance of this subcomponent.
     */
    @Subcomponent
    @FragmentScope
    public interface OrderPharmacyFilterFragmentSubcomponent extends AndroidInjector<OrderPharmacyFilterFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderPharmacyFilterFragment> {}
    }
}

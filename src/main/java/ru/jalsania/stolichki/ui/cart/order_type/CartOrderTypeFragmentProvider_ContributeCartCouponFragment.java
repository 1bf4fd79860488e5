/*
 * Dagger module declaring a fragment-scoped subcomponent for CartOrderTypeFragment; its
 * AndroidInjector.Factory lets dagger.android create the injector that fills that fragment's
 * fields.
 */
package ru.jalsania.stolichki.ui.cart.order_type;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CartOrderTypeFragmentProvider_ContributeCartCouponFragment {

    @Subcomponent
    @FragmentScope
    public interface CartOrderTypeFragmentSubcomponent extends AndroidInjector<CartOrderTypeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CartOrderTypeFragment> {
        }
    }
}

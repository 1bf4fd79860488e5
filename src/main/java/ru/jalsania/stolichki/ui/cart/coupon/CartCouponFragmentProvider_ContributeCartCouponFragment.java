/*
 * Declares the FragmentScope Dagger subcomponent that dagger.android uses to inject a
 * CartCouponFragment, along with the factory that creates one subcomponent for each fragment
 * instance.
 */
package ru.jalsania.stolichki.ui.cart.coupon;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CartCouponFragmentProvider_ContributeCartCouponFragment {

    @FragmentScope
    @Subcomponent
    public interface CartCouponFragmentSubcomponent extends AndroidInjector<CartCouponFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartCouponFragment> {

        }
    }
}

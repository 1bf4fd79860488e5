/*
 * Declares the Dagger subcomponent, scoped to FragmentScope, that dagger.android uses to inject a
 * CartCongratulationFragment, and its factory, which creates a subcomponent around each fragment
 * instance given to it.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CartCongratulationFragmentProvider_ProvideCartCongratulationFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface CartCongratulationFragmentSubcomponent extends AndroidInjector<CartCongratulationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartCongratulationFragment> {

        }
    }
}

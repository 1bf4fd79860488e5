/*
 * Dagger module declaring a fragment-scoped subcomponent whose AndroidInjector.Factory builds the
 * injector for CartCompositionV2Fragment, so dagger.android can fill that fragment's injected
 * fields.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CartCompositionV2FragmentProvider_ProvideCartCompositionFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface CartCompositionV2FragmentSubcomponent extends AndroidInjector<CartCompositionV2Fragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CartCompositionV2Fragment> {
        }
    }
}

/*
 * Declares a Dagger module holding a fragment-scoped subcomponent that injects CartFragment
 * through dagger.android, with a nested Subcomponent.Factory used to create that injector.
 */
package ru.jalsania.stolichki.ui.cart;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CartFragmentProvider_ProvideCartFragmentFactory {
    @FragmentScope
    @Subcomponent
    public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartFragment> {}
    }
}

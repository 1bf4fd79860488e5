/*
 * Dagger module declaring a fragment-scoped subcomponent whose factory produces the
 * AndroidInjector for CartCompositionBottomFragment, letting dagger.android inject that fragment's
 * fields.
 */
package ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CartCompositionBottomFragmentProvider_ProvideCartCompositionBottomFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface CartCompositionBottomFragmentSubcomponent extends AndroidInjector<CartCompositionBottomFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CartCompositionBottomFragment> {
        }
    }
}

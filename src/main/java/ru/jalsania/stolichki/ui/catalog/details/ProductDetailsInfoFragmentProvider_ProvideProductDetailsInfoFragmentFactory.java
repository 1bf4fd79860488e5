/*
 * Declares a Dagger module with a fragment-scoped subcomponent that dagger.android uses to inject
 * ProductDetailsInfoFragment. Its nested Factory creates one subcomponent for each fragment
 * instance.
 */
package ru.jalsania.stolichki.ui.catalog.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ProductDetailsInfoFragmentProvider_ProvideProductDetailsInfoFragmentFactory {
    @FragmentScope
    @Subcomponent
    public interface ProductDetailsInfoFragmentSubcomponent extends AndroidInjector<ProductDetailsInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductDetailsInfoFragment> {
        }
    }
}

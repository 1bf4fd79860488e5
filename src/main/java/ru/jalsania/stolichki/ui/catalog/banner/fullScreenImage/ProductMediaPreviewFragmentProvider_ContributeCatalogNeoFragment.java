/*
 * Declares a Dagger module with a fragment-scoped subcomponent that dagger.android uses to inject
 * ProductMediaPreviewFragment. Its nested Factory lets the parent component create one
 * subcomponent for each fragment instance.
 */
package ru.jalsania.stolichki.ui.catalog.banner.fullScreenImage;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class ProductMediaPreviewFragmentProvider_ContributeCatalogNeoFragment {
    @FragmentScope
    @Subcomponent
    public interface ProductMediaPreviewFragmentSubcomponent extends AndroidInjector<ProductMediaPreviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProductMediaPreviewFragment> {
        }
    }
}

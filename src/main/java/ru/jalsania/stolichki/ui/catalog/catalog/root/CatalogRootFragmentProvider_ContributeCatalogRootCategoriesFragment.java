/*
 * Declares a Dagger module with a fragment-scoped subcomponent that dagger.android uses to inject
 * CatalogRootFragment. The nested Factory creates one subcomponent for each fragment instance.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CatalogRootFragmentProvider_ContributeCatalogRootCategoriesFragment {
    @FragmentScope
    @Subcomponent
    public interface CatalogRootFragmentSubcomponent extends AndroidInjector<CatalogRootFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogRootFragment> {
        }
    }
}

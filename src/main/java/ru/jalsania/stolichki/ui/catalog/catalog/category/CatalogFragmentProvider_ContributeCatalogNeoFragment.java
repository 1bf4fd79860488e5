/*
 * Declares a Dagger module with a fragment-scoped subcomponent that dagger.android uses to inject
 * CatalogFragment. The nested Factory creates one subcomponent for each fragment instance.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CatalogFragmentProvider_ContributeCatalogNeoFragment {
    @FragmentScope
    @Subcomponent
    public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogFragment> {
        }
    }
}

/*
 * Declares a fragment-scoped Dagger subcomponent that injects CatalogNeoFragment. Its factory
 * builds one subcomponent for each instance passed to create, so scoped bindings are not shared
 * between fragments.
 */
package ru.jalsania.stolichki.ui.catalog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.catalog.view.CatalogNeoFragment;
import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CatalogNeoFragmentProvider_ContributeCatalogNeoFragment {
    @Subcomponent
    @FragmentScope
    public interface CatalogNeoFragmentSubcomponent extends AndroidInjector<CatalogNeoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogNeoFragment> {}
    }
}

/*
 * Declares a fragment-scoped Dagger subcomponent that injects CategorySelectableFragment. Its
 * factory builds one subcomponent for each fragment instance passed to create, so scoped bindings
 * are not shared between separate fragments.
 */
package ru.jalsania.stolichki.ui.catalog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;
import ru.jalsania.stolichki.ui.catalog.categoryfilter.CategorySelectableFragment;

@Module
public abstract class CategorySelectableFragmentProvider_ContributeCategorySelectableFragment {
    @Subcomponent
    @FragmentScope
    public interface CategorySelectableFragmentSubcomponent extends AndroidInjector<CategorySelectableFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategorySelectableFragment> {}
    }
}

/*
 * Dagger module that holds the subcomponent used to inject FilterItemListFragment. Its nested
 * Factory lets dagger.android create that subcomponent from a fragment instance, with bindings
 * held in FragmentScope.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class FilterItemListFragmentProvider_ContributeFilterItemListFragment {

    @Subcomponent
    @FragmentScope
    public interface FilterItemListFragmentSubcomponent extends AndroidInjector<FilterItemListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterItemListFragment> {
        }
    }

}

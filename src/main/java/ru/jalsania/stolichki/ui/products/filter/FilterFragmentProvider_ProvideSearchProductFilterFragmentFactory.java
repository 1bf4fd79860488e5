/*
 * Dagger module that holds the subcomponent used to inject SearchProductFilterFragment. Its nested
 * Factory lets dagger.android create that subcomponent from a fragment instance, with bindings
 * held in FragmentScope.
 */
package ru.jalsania.stolichki.ui.products.filter;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class FilterFragmentProvider_ProvideSearchProductFilterFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface SearchProductFilterFragmentSubcomponent extends AndroidInjector<SearchProductFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchProductFilterFragment> {
        }
    }
}

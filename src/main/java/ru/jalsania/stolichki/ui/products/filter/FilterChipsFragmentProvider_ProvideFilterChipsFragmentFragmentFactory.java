/*
 * Declares the fragment-scoped Dagger subcomponent that injects FilterChipsFragment, with the
 * factory that dagger-android calls with a fragment instance to create it.
 */
package ru.jalsania.stolichki.ui.products.filter;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class FilterChipsFragmentProvider_ProvideFilterChipsFragmentFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface FilterChipsFragmentSubcomponent extends AndroidInjector<FilterChipsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterChipsFragment> {
        }
    }
}

/*
 * Dagger Factory class declared for the FragmentToActivityNavigator binding of the filter item
 * list module. It has no fields or providers, and get() is its only declared method.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterItemListFragmentProvider_FilterItemListModule_ProvideFragmentToActivityNavigatorFactory
        implements Factory<FragmentToActivityNavigator> {
    @Override
    public FragmentToActivityNavigator get() {
        throw null;
    }
}

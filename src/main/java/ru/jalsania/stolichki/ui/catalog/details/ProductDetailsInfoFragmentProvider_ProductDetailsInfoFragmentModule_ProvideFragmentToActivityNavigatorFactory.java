/*
 * Supplies FragmentToActivityNavigator through Dagger's Factory interface, so a component asks
 * this class via get() whenever the navigator is needed. The class has no fields and no
 * constructor arguments.
 */
package ru.jalsania.stolichki.ui.catalog.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsInfoFragmentProvider_ProductDetailsInfoFragmentModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
    @Override
    public final FragmentToActivityNavigator get() {
        throw null;
    }
}

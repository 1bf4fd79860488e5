/*
 * Dagger factory type declared for the FragmentToActivityNavigator binding of the code fragment's
 * module.
 */
package ru.jalsania.stolichki.ui.auth.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeNewFragmentProvider_CodeNewFragmentModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {
    @Override
    public FragmentToActivityNavigator get() {
        throw null;
    }
}

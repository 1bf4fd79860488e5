/*
 * Dagger factory binding for FragmentToActivityNavigator in the email entry module. It declares no
 * fields, so its get method reads no injected state and builds no navigator from constructor
 * inputs.
 */
package ru.jalsania.stolichki.ui.email.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailEntryFragmentProvider_EmailConfirmationModule_ProvideFragmentToActivityNavigatorFactory implements Factory<FragmentToActivityNavigator> {

    @Override
    public final FragmentToActivityNavigator get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}

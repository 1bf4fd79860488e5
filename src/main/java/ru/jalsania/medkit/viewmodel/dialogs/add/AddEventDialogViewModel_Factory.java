/*
 * Dagger factory that builds AddEventDialogViewModel from a Context obtained through a provider.
 */
package ru.jalsania.medkit.viewmodel.dialogs.add;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AddEventDialogViewModel_Factory implements Factory<AddEventDialogViewModel> {
    /**
     * The Context source is held here; it is read only when get runs.
     */
    public final Provider<Context> contextProvider;

    public AddEventDialogViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public AddEventDialogViewModel get() {
        // Asks the provider for a Context on every call and caches nothing, so each view model
        // gets whatever Context the provider returns at that moment.
        return new AddEventDialogViewModel(this.contextProvider.get());
    }
}

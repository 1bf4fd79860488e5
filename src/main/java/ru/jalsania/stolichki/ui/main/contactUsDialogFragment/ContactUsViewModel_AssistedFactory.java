/*
 * Holds providers of a DispatchersProvider and a LocalNavigationHolder, to be used when building a
 * ContactUsViewModel through its Factory interface.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

public final class ContactUsViewModel_AssistedFactory implements ContactUsViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;
    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Both providers are stored as given and get() is not called on either, so no dependency is
     * fetched during construction.
     */
    public ContactUsViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider, Provider<LocalNavigationHolder> localNavigationHolder) {
        this.dispatchersProvider = dispatchersProvider;
        this.localNavigationHolder = localNavigationHolder;
    }

}

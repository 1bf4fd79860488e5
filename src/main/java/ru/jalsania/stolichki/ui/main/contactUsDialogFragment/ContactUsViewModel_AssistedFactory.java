package ru.jalsania.stolichki.ui.main.contactUsDialogFragment;

import javax.inject.Provider;

/**
 * Holds the providers for a ContactUsViewModel. Both fields are final and are set only by the
 * constructor.
 */
public final class ContactUsViewModel_AssistedFactory implements ContactUsViewModel.Factory {
    public final Provider cardInteractorProvider;
    public final Provider storiesInteractorProvider;

    /**
     * Stores both providers exactly as given, without checking them. A null argument stays null in
     * its field.
     */
    public ContactUsViewModel_AssistedFactory(Provider cardInteractorProvider, Provider storiesInteractorProvider) {
        this.cardInteractorProvider = cardInteractorProvider;
        this.storiesInteractorProvider = storiesInteractorProvider;
    }

}

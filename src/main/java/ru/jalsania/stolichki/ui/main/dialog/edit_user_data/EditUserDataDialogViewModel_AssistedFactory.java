package ru.jalsania.stolichki.ui.main.dialog.edit_user_data;

import javax.inject.Provider;

import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.model.validator.EmailValidator_Factory;

/**
 * Holds four providers for EditUserDataDialogViewModel. Each final field is assigned once in the
 * constructor.
 */
public final class EditUserDataDialogViewModel_AssistedFactory implements EditUserDataDialogViewModel.Factory {
    public final Provider cardInteractorProvider;
    public final Provider preferencesProvider;
    public final Provider emailValidatorProvider;
    public final Provider storiesInteractorProvider;

    /**
     * The card and email parameters are typed as the concrete Dagger factory classes, so callers
     * must pass those. They are still stored in plain Provider fields.
     */
    public EditUserDataDialogViewModel_AssistedFactory(
            CardInteractor_Factory cardInteractorProvider,
            Provider preferencesProvider,
            EmailValidator_Factory emailValidatorProvider,
            Provider storiesInteractorProvider
    ) {
        this.cardInteractorProvider = cardInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.emailValidatorProvider = emailValidatorProvider;
        this.storiesInteractorProvider = storiesInteractorProvider;
    }

}

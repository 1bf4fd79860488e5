/*
 * Keeps the four dependencies an EditUserDataDialogViewModel Factory works with, a card
 * interactor, a scheduler provider, an email validator and coroutine dispatchers, each as a
 * provider.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.CardInteractor;
import ru.jalsania.model.interactor.CardInteractor_Factory;
import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.EmailValidator_Factory;

/**
 * The unchecked warning is suppressed because two raw Provider parameters are assigned to fields
 * with element types, a conversion the compiler cannot verify.
 */
@SuppressWarnings("unchecked")
public final class EditUserDataDialogViewModel_AssistedFactory implements EditUserDataDialogViewModel.Factory {
    public final Provider<CardInteractor> cardInteractorProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<EmailValidator> emailValidatorProvider;
    public final Provider<DispatchersProvider> dispatchersProviderProvider;

    /**
     * CardInteractor_Factory and EmailValidator_Factory arrive as concrete classes and the other
     * two as raw Providers, so a wrong element type in the raw ones surfaces only when a fetched
     * value is used as its declared type.
     */
    public EditUserDataDialogViewModel_AssistedFactory(
            CardInteractor_Factory cardInteractorProvider,
            Provider schedulerProviderProvider,
            EmailValidator_Factory emailValidatorProvider,
            Provider dispatchersProviderProvider
    ) {
        this.cardInteractorProvider = cardInteractorProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.emailValidatorProvider = emailValidatorProvider;
        this.dispatchersProviderProvider = dispatchersProviderProvider;
    }

}

/*
 * Dagger factory for CaptchaPresenter: get() asks the stored provider for a CaptchaInteractor and
 * wraps it in a new presenter on every call.
 */
package ru.jalsania.stolichki.presentation.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.CaptchaInteractor;
import ru.jalsania.model.interactor.CaptchaInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CaptchaPresenter_Factory implements Factory<CaptchaPresenter> {
    public final Provider<CaptchaInteractor> interactorProvider;

    /**
     * Takes the concrete CaptchaInteractor_Factory but stores it as a Provider, which compiles
     * because that factory is a Provider of the interactor.
     */
    public CaptchaPresenter_Factory(CaptchaInteractor_Factory interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CaptchaPresenter get() {
        return new CaptchaPresenter(interactorProvider.get());
    }
}

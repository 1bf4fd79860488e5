/*
 * Keeps six typed Providers, including one for Context, as public final fields for
 * AboutCompanyFragment. get() is never called here, so a Context or interactor is obtained only
 * when the fragment reads the field. The typed constructor parameters let the compiler reject a
 * provider of the wrong type.
 */
package ru.jalsania.stolichki.ui.about;

import android.content.Context;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.stolichki.domain.about.AboutInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.presentation.NetworkErrorHandler;

/**
 * Holds the providers an AboutViewModel is built from; AboutCompanyFragment reads them directly.
 */
public final class AboutViewModel_AssistedFactory implements AboutViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<AboutInteractor> aboutInteractor;

    public final Provider<NetworkErrorHandler> networkErrorHandler;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<Context> context;

    public final Provider<MessageController> messageController;

    public AboutViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<AboutInteractor> aboutInteractor,
            Provider<NetworkErrorHandler> networkErrorHandler,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<Context> context,
            Provider<MessageController> messageController) {
        // The providers are stored as passed; none is read at construction, so building this
        // factory creates no dependency.
        this.dispatchersProvider = dispatchersProvider;
        this.aboutInteractor = aboutInteractor;
        this.networkErrorHandler = networkErrorHandler;
        this.localNavigationHolder = localNavigationHolder;
        this.context = context;
        this.messageController = messageController;
    }
}

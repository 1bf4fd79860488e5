/*
 * Stores the five providers a SplashViewModel is made from: dispatchers, push data, auth,
 * resources and the fragment-to-activity navigator. Each is a public final field set once in the
 * constructor, and values are produced only when a reader calls get.
 */
package ru.jalsania.stolichki.ui.splash;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.stolichki.domain.notification.model.PushData;
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator;

/**
 * Holds the providers SplashFragmentViewModelFactory builds SplashViewModel from, named as it reads
 * them.
 */
public final class SplashViewModel_AssistedFactory implements SplashViewModel.Factory {
    public final Provider<DispatchersProvider> dispatcherProvider;
    /**
     * PushData comes through a provider like the services, so what each get returns depends on its
     * binding.
     */
    public final Provider<PushData> pushData;
    public final Provider<AuthInteractor> authInteractor;
    public final Provider<ResourcesManager> resourcesManager;
    public final Provider<FragmentToActivityNavigator> fragmentToActivityNavigator;

    public SplashViewModel_AssistedFactory(
            Provider<DispatchersProvider> dispatcherProvider,
            Provider<PushData> pushData,
            Provider<AuthInteractor> authInteractor,
            Provider<ResourcesManager> resourcesManager,
            Provider<FragmentToActivityNavigator> fragmentToActivityNavigator
    ) {
        // Stored as given, without null checks.
        this.dispatcherProvider = dispatcherProvider;
        this.pushData = pushData;
        this.authInteractor = authInteractor;
        this.resourcesManager = resourcesManager;
        this.fragmentToActivityNavigator = fragmentToActivityNavigator;
    }
}

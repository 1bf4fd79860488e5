/*
 * Builds SplashViewModel for ViewModelProvider from providers injected into the fragment.
 */
package ru.jalsania.stolichki.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class SplashFragmentViewModelFactory(private val fragment: SplashFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        with(fragment.viewModelFactory) {
            SplashViewModel(
                dispatcherProvider.get(),
                pushData.get(),
                authInteractor.get(),
                resourcesManager.get(),
                fragmentToActivityNavigator.get()
            )
        } as T
}

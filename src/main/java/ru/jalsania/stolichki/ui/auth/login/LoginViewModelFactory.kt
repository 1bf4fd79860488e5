/*
 * Creates the login view model through the fragment's injected assisted factory, passing it the
 * handler from loginErrorHandler. It casts the result without checking modelClass.
 */
package ru.jalsania.stolichki.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(private val fragment: LoginNewFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(fragment.viewModelFactory.loginErrorHandler.get()) as T
    }
}

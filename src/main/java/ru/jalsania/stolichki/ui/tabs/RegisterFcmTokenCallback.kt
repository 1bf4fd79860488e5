/*
 * Wraps a callback so that each received token is registered with the view model inside a
 * coroutine launched on it.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.launch

internal class RegisterFcmTokenCallback(
    private val viewModel: MainTabsViewModel,
) : Function1<String, Unit> {

    override fun invoke(token: String) {
        viewModel.launch {
            viewModel.registerFcmToken(token)
        }
    }

}

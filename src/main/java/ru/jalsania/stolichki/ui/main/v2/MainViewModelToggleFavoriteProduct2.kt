/*
 * Error handler for a favorite toggle: it shows a snackbar and clears the loading state.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal class MainViewModelToggleFavoriteProduct2 constructor(
	private val viewModel: MainViewModel,
	private val error: Throwable
) : suspend () -> Unit {
	override suspend operator fun invoke() {
		// A UserNotAuthorizedException gets its own message; any other error shows the generic
		// server-error text.
		viewModel.messageController.showSnackbarRes(
			if (error is UserNotAuthorizedException) ru.jalsania.stolichki.R.string.error_user_not_authorized
			else ru.jalsania.stolichki.R.string.error_from_server
		)
		viewModel.state.loadingState.setValue(LoadingState.None)
	}
}

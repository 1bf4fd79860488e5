package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.recover

/**
 * Action to reset city filter.
 * Chains the authorization check through the login and recover steps and hands
 * the outcome to the view model; errors are ignored.
 */
private class ResetCityFilterAction(
    private val viewModel: SearchProductResultViewModel
) {
    suspend fun execute() {
        // recover comes after flatMap, so it handles failures from the authorization check and
        // from the login step.
        val firstResponse = viewModel.authInteractor.checkAuthorization()
            .flatMap(resetCityFilterOnLogin(viewModel))
            .recover(resetCityFilterOnRecover(viewModel))
        // Failures that remain after recover are dropped by the empty onError.
        viewModel.handleResultWithError(
            result = firstResponse,
            onResult = resetCityFilterOnResult(viewModel),
            onError = {
            }
        )
    }

}

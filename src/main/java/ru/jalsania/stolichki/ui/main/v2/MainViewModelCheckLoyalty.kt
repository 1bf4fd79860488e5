/*
 * Runs a loyalty check, showing congratulations with the returned card number on success and
 * routing any failure to sendEditUserData.
 */
package ru.jalsania.stolichki.ui.main.v2

internal suspend fun MainViewModel.checkLoyalty() {
    val result = cardInteractor.loyaltyCheckUserSuspend("200-bonuses")
    handleResultWithError(
        result,
        success = { cardNumber ->
            sendLoyaltyCongratulations(cardNumber)
        },
        error = { error ->
            sendEditUserData(error)
        }
    )
}

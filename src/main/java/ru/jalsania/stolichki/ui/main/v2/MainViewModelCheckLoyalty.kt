package ru.jalsania.stolichki.ui.main.v2

internal suspend fun MainViewModel.checkLoyalty() {
    val result = cardInteractor.getLoyaltyStatus("200-bonuses")
    // Success yields the card number; every error goes to sendEditUserData.
    result.handleResultWithError(
        onSuccess = { cardNumber ->
            sendLoyaltyCongratulations(cardNumber)
        },
        onError = { error ->
            sendEditUserData(error)
        }
    )
}

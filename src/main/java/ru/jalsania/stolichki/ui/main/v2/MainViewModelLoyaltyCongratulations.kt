/*
 * Opens the loyalty congratulations dialog by sending an event whose bundle holds the card number
 * under the screen's argument key.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty.CongratulationsLoyaltyScreen

internal suspend fun MainViewModel.sendLoyaltyCongratulations(cardNumber: String) {
    val bundle = Bundle()
    bundle.putParcelable(
        "congratulations_loyalty_arg_params",
        CongratulationsLoyaltyScreen.Params(cardNumber)
    )
    eventChannel.send(
        MainEvent.ShowLoyaltyCongratulations(bundle)
    )
}

/*
 * Turns a failed bonus activation into user feedback. It first clears the success flag, then picks
 * one outcome: an HTTP 406 posts ShowPromocodeEnterErrorEvent, and another HTTP code posts the
 * generic gift card error. A non-HTTP exception whose bundle error code is 64 posts the
 * invalid-promocode message. Any other failure posts the generic error.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import retrofit2.HttpException
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle

internal class ActivateBonusErrorHandler(private val viewModel: BonusActivationViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        with(viewModel) {
            // Cleared first, whichever branch runs below.
            isSuccess.value = false

            when (throwable) {
                is HttpException -> {
                    when (throwable.code()) {
                        406 -> BaseViewModel.postEvent(eventLiveData, BonusActivationViewModel.ShowPromocodeEnterErrorEvent())
                        else -> postErrorResource(R.string.error_activate_gift_card)
                    }
                }
                is Exception -> {
                    // HttpException is matched by the earlier branch, so only other exceptions
                    // reach this bundle lookup.
                    when (ItemNotFoundErrorBundle(throwable).errorCode) {
                        64 -> {
                            postErrorResource(R.string.error_promocode_not_valid)
                        }
                        else -> {
                            postErrorResource(R.string.error_activate_gift_card)
                        }
                    }
                }
                else -> postErrorResource(R.string.error_activate_gift_card)
            }
        }
    }
}

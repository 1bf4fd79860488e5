/*
 * Trims and checks a coupon code, asks CartInteractor to activate it, and reports the outcome.
 * Success and rejected-coupon messages are sent as events on eventChannel, and other failures
 * become snackbars through MessageController. The loading state is reset to None on every path.
 * The Params read from the arguments Bundle supply the request key, so the result can be routed
 * back to whoever opened the screen.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import android.os.Bundle

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import retrofit2.HttpException

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.network.response.ErrorResponseWithMessage
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle

class CartCouponViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    dispatchersProvider: DispatchersProvider,
    private val cartInteractor: CartInteractor,
    private val messageController: MessageController
) : BaseFlowViewModel<CartCouponState>(CartCouponState(), dispatchersProvider) {

    /**
     * The Bundle must hold Params under "cart_coupon_params"; a null Bundle or a missing entry
     * makes the !! throw while the view model is being built.
     */
    private val params: CartCouponScreen.Params = arguments?.getParcelable("cart_coupon_params")!!
    /**
     * Only success and wrong-coupon outcomes go through this channel; every other failure is shown
     * as a snackbar instead.
     */
    val eventChannel = createChannel<CartCouponEvent>()

    fun submitCoupon(couponCode: String) {
        launch {
            // Surrounding whitespace is dropped, so " ABC " is sent as "ABC" and "   " counts as
            // empty.
            val code = couponCode.trim()
            if (code.isEmpty()) {
                runOnUi {
                    state.loadingState.setValue(LoadingState.None)
                    messageController.showSnackbarRes(R.string.cart_coupon_input_error)
                }
                // Returning here means blank input never reaches the interactor.
                return@launch
            }
            // On success, a Result with isCouponActivated set to true is put in a bundle under
            // "cart_coupon_result" and sent with params.requestKey as its key.
            cartInteractor.activateCouponSuspend(code)
                .handleResultWithError(
                    onSuccess = {
                        state.loadingState.setValue(LoadingState.None)
                        val result = bundleOf(
                            "cart_coupon_result" to CartCouponScreen.Result(
                                isCouponActivated = true
                            )
                        )
                        eventChannel.send(
                            CartCouponEvent.CartCouponSuccessEvent(
                                resultBundle = result,
                                key = params.requestKey
                            )
                        )
                    },
                    onError = { error ->
                        state.loadingState.setValue(LoadingState.None)
                        if (error is HttpException) {
                            // 406: the coupon was rejected and the body carries the message to show
                            if (error.code() == 406) {
                                // Only 406 bodies are parsed; their message reaches the screen as
                                // a wrong-coupon event instead of a snackbar. An empty body gets
                                // the network error snackbar.
                                val gson = Gson()
                                // A missing response or error body leaves reader null, so
                                // errorMessage is null as well.
                                val reader = error.response()?.errorBody()?.charStream()
                                val errorMessage: ErrorResponseWithMessage? =
                                    reader?.let { gson.fromJson(it, ErrorResponseWithMessage::class.java) }
                                if (errorMessage != null) {
                                    eventChannel.send(CartCouponEvent.CartCouponWrongEvent(errorMessage.message))
                                } else {
                                    messageController.showSnackbarRes(R.string.global_network_error)
                                }
                            } else {
                                messageController.showSnackbarRes(R.string.global_network_error)
                            }
                        } else {
                            // Only Exception instances are wrapped in ItemNotFoundErrorBundle.
                            // Error code 64 picks the not-found text, and any other code or
                            // non-Exception throwable falls back to the generic network error.
                            val resId = if (error is Exception && ItemNotFoundErrorBundle(error).errorCode == 64) {
                                R.string.cart_coupon_not_found_error
                            } else {
                                R.string.global_network_error
                            }
                            messageController.showSnackbarRes(resId)
                        }
                    }
                )
        }
    }

    /**
     * Callers pass only the arguments Bundle; the injector supplies the dispatchers, interactor
     * and message controller.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle?): CartCouponViewModel
    }
}

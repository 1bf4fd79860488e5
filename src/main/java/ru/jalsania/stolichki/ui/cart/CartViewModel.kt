package ru.jalsania.stolichki.ui.cart

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceAmount
import com.yandex.metrica.ecommerce.ECommerceCartItem
import com.yandex.metrica.ecommerce.ECommerceEvent
import com.yandex.metrica.ecommerce.ECommerceOrder
import com.yandex.metrica.ecommerce.ECommercePrice
import com.yandex.metrica.ecommerce.ECommerceProduct
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.cart.congratulation_v2.CartCongratulationScreen
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionScreen
import ru.jalsania.stolichki.ui.dialog.CommonDialogScreen

class CartViewModel :
    BaseFlowViewModel() {

    /**
     * Checks out the cart with the given params. Success or failure both set isCartEmpty back to
     * false and hasPharmacy to true.
     */
    private fun reservationOrder(params: HashMap<String, String>) {
        viewModelScope.launch {
            // Set before the request and cleared in both result branches.
            state.isCartEmpty.value = true

            // On success the list is replaced by the empty-cart item, the banner if one exists,
            // and the compilation. listOfNotNull drops whichever of these is null.
            cartInteractor.checkoutCart(pharmacyId, checkoutType, cartCode, params).handleResultWithError(
                onSuccess = { checkoutCart ->
                    state.isCartEmpty.value = false
                    hasPharmacy = true
                    val easyItems = listOfNotNull(
                        CartEasyAdapterModel.CartEmpty,
                        banner?.let { CartEasyAdapterModel.CartBanner(it) },
                        makeCompilation(emptyList())
                    )

                    state.items.value = easyItems

                    val congratulationArgs = CartCongratulationScreen.Params(
                        resultCode = "cart_congratulation_fragment_result",
                        cart = checkoutCart,
                        pharmacyCartId = pharmacyCartId
                    )
                    val bundle = bundleOf("cart_congratulation_arg_params" to congratulationArgs)

                    postEvent(CartEvent.ShowCongratulationReservationOrderEvent(bundle))

                    checkoutCart.orders.forEach { vo ->
                        val orderId = vo.orderId
                        // Any exception while building or sending analytics for one order is
                        // swallowed, so the remaining orders are still reported and the
                        // congratulation event already posted stands.
                        try {
                            val purchases =
                                yandexMetricaController.payload.map { item ->
                                    val product = ECommerceProduct(item.id.toString()).apply {
                                        actualPrice =
                                            ECommercePrice(
                                                ECommerceAmount(
                                                    item.actualPrice,
                                                    item.currency
                                                )
                                            )
                                        originalPrice =
                                            ECommercePrice(
                                                ECommerceAmount(
                                                    item.originalPrice,
                                                    item.currency
                                                )
                                            )
                                        name = item.name
                                        // A category id of 0 is taken as no category, and
                                        // categoriesPath is then left unset.
                                        if (item.category.id != 0L) {
                                            categoriesPath = listOf(item.category.name)
                                        }
                                    }
                                    // The non-null assertion holds because actualPrice is always
                                    // assigned in the apply block above.
                                    ECommerceCartItem(
                                        product,
                                        product.actualPrice!!,
                                        item.count
                                    )
                                }
                            val order = ECommerceOrder(orderId, purchases)
                            val event = ECommerceEvent.purchaseEvent(order)
                            // A failure in the e-commerce report is caught on its own, so the
                            // plain "Ecommerce" event below is still sent.
                            try {
                                YandexMetrica.reportECommerce(event)
                            } catch (ignored: Exception) {
                            }
                            YandexMetrica.reportEvent(
                                "Ecommerce",
                                """{"Order_created":"Order_created"}"""
                            )
                        } catch (ex: java.lang.Exception) {
                        }
                    }
                },
                onFailure = { error ->
                    state.isCartEmpty.value = false
                    hasPharmacy = true
                    error.handleError()
                    Logger.d(error, "Error checkout cart")
                }
            )
        }
    }

    /**
     * Switches the cart to the chosen pharmacy and applies the returned cart. Loading is cleared
     * on both outcomes.
     */
    private fun selectPharmacy(pharmacy: PharmacyCartVO) {
        viewModelScope.launch {
            state.loadingState.value = LoadingState.Loading
            val subjectCartChanges = CartInteractor.sharedCartChanges
            cartInteractor.updatePharmacyId(pharmacy.pharmacyId, false, true)
                .map { applyCart(it) }
                .handleResultWithError(
                    onSuccess = {
                        state.loadingState.value = LoadingState.None
                        yandexMetricaController.reportCheckoutEvent("Step_two", null)
                    },
                    onFailure = { error ->
                        state.loadingState.value = LoadingState.None
                        if (error is HttpException) {
                            // Only 409 marks the pharmacy PARTIAL and opens its composition
                            // screen. It must be set before the params are built, because its
                            // ordinal is passed. Other HTTP codes get no handleError and are only
                            // logged.
                            if (error.code() == 409) {
                                //Что то не так
                                pharmacy.availStore = PharmacyCartVO.AvailType.PARTIAL
                                getMainTabsRouter().forward(
                                    "cart_pharmacy_details_fragment_screen",
                                    TransitionData(
                                        bundleOf(
                                            "cart_composition_arg_params" to CartCompositionScreen.Params(
                                                pharmacy.toPharmacyVO(),
                                                pharmacy.availStore.ordinal,
                                                true
                                            )
                                        )
                                    )
                                )
                            }
                        } else {
                            // Errors that are not HTTP errors go to the common handler.
                            error.handleError()
                        }
                        Logger.d(error, "Error update pharmacyId")
                    }
                )
        }
    }

    /**
     * Offers the rating dialog at most once per 30 days since the stored last time.
     */
    private fun startAppReviewFlow() {
        viewModelScope.launch {
            val lastTime = preference.rustoreQuestionLastTime
            // Both values are in seconds, so rustoreQuestionLastTime must be stored as epoch
            // seconds. The threshold is 30 * 86,400 = 2,592,000 seconds.
            val timestamp = (System.currentTimeMillis() / 1000L) - lastTime
            // Ask again no sooner than 30 days after the last time
            if (timestamp < 30 * 24 * 60 * 60) return@launch
            val params = CommonDialogScreen.Params(
                resultCode = "cart_use_rustore_question_result",
                title = "",
                text = resourcesManager.getString(R.string.use_rustore_question_text),
                positiveText = resourcesManager.getString(R.string.text_rate_like),
                negativeText = resourcesManager.getString(R.string.no)

            )
            eventChannel.send(CartEvent.ShowUseRustoreQuestionEvent(bundleOf("common_dialog_arg_params" to params)))
        }
    }

}

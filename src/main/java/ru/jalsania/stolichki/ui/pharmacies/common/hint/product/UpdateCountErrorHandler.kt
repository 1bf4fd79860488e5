/*
 * Turns a failed count update into UI feedback through the view model's message controller and
 * event channel. It reads the chosen price type from the shared state and the product and pharmacy
 * from params. Its Boolean result is false on every path, so the caller always treats the update
 * as not applied.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import android.os.Bundle
import androidx.core.os.bundleOf
import retrofit2.HttpException
import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.pharmacies.hint.ProductCountType
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

/**
 * Обработчик ошибок при обновлении количества товара.
 *
 * - UserNotAuthorizedException: отправляет событие перехода на экран авторизации и закрывает диалог
 * - HTTP 422: показывает сообщение об ошибке
 * - HTTP 409: отправляет событие с составом корзины (тип цены, количество, конверсия, товар, аптека)
 * - Другие HTTP коды: показывает общее сообщение об ошибке
 *
 * Всегда сбрасывает isSelected в состоянии и возвращает RequestResult.Success(false).
 */
class UpdateCountErrorHandler(
    private val viewModel: PharmacyDetailsProductViewModel,
    private val productCount: Int,
) {
    suspend operator fun invoke(error: Throwable): RequestResult<Boolean> {
        val messageController = viewModel.messageController
        val params = viewModel.params
        val state = viewModel.state

        state.isSelected.value = false

        // The auth and HTTP checks are separate ifs, not else-if, so each error type is tested on
        // its own. An unauthorized exception that is not an HttpException skips the second block.
        if (error is UserNotAuthorizedException) {
            val bundle = bundleOf("auth_require_params" to AuthRequireScreen.Params(params.resultKeyAuth))
            viewModel.sendEvent(
                PharmacyProductDetailsEvent.UserNotAuthorizedErrorEvent(bundle),
            )
            // Only the unauthorized path closes the dialog. HTTP errors leave it open.
            viewModel.closeDialog()
        }
        if (error is HttpException) {
            when (error.code()) {
                422 -> {
                    messageController.showToastRes(R.string.error_code_422)
                }

                409 -> {
                    // This may be null when no product pair is loaded. putParcelable then stores
                    // null under the key.
                    val productPriceType = state.pharmacyProduct.value?.first
                    viewModel.sendEvent(
                        PharmacyProductDetailsEvent.CartCompositionEvent(
                            Bundle().apply {
                                putParcelable(
                                    "ExtraData.Product.ProductPriceTypeBundleKey",
                                    productPriceType,
                                )
                                // This is the count given when the handler was built, not the
                                // count stored on the product.
                                putInt("ExtraData.Product.ProductCountBundleKey", productCount)
                                putInt(
                                    "ExtraData.Product.ProductConversionBundleKey",
                                    if (state.pharmacyProduct.value?.first == ProductCountType.UnitCountType) {
                                        params.product.coeff
                                    } else {
                                        1
                                    },
                                )
                                putParcelable("ExtraData.Product.ProductBundleKey", params.product)
                                putParcelable("ExtraData.Product.PharmacyBundleKey", params.pharmacy)
                            },
                        ),
                    )
                }

                else -> {
                    // Codes other than 422 and 409 fall back to the generic message. Errors that
                    // are neither HTTP nor auth show no toast at all.
                    messageController.showToastRes(R.string.error_base_message)
                }
            }
        }

        return RequestResult.Success(false)
    }
}

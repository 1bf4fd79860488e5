/*
 * Sends the current product to the medicine kit when the user is authorized, and otherwise raises
 * an auth-required event. An authorization check that yields no value counts as unauthorized
 * through getOrDefault(false). The authorized path reports two analytics actions and then
 * navigates inside runOnUi, with the product packed as a ProductVO.
 */
package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.medkit.AddMedsEventScreen
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

internal suspend fun ProductDetailsInfoViewModel.putProductInMedkit() {
    val isAuthorized = authInteractor.isAuthorized().getOrDefault(false)

    if (isAuthorized) {
        // With no loaded details, the function returns before any analytics report or navigation
        // happens.
        val item = productDetails ?: return

        yandexMetricaController.reportClientAction(
            "transition_to_medkit",
            MedkitEntranceEventScreens.PRODUCT_DETAILS_SCREEN.value
        )

        yandexMetricaController.reportClientAction(
            "addition",
            YandexMetricaController.buildJsonParams(
                listOf(
                    "drug",
                    AddMedsEventScreen.PRODUCT_DETAILS_SCREEN.value,
                )
            )
        )

        // Navigation starts only after both analytics reports have been sent.
        runOnUi {
            mainTabsRouter.startToMyDrugsKit(
                Bundle().apply {
                    putParcelable(
                        "ExtraData.Medkit.ProductData", ProductVO(
                            id = item.id,
                            name = item.name,
                            receipt = item.isPrescriptionDrug,
                            image = item.firstImageUrl,
                            price = item.minPrice,
                            priceDiscount = item.priceWithDiscount
                        )
                    )
                }
            )
        }
    } else {
        // productDetails is not checked on this branch, so the unauthorized event is sent even
        // when no details are loaded.
        val result =
            AuthRequireScreen.Params("product_details_info_auth_require_request_key")
        sendEvent(
            ProductDetailsInfoEvent.UserNotAuthorizedErrorEvent(
                bundleOf("auth_require_params" to result)
            )
        )
    }
}

/** Opens the medicine kit with the launch arguments it reads (the product to add). */
private fun Router.startToMyDrugsKit(data: Bundle) = forward("my_drugs_kit_fragment_screen", TransitionData(data))

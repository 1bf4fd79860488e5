package ru.jalsania.stolichki.ui.catalog.details

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.medkit.AddMedsEventScreen
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.medkit.model.product.vo.ProductVO
import ru.jalsania.stolichki.ui.auth.auth_require.AuthRequireScreen

private suspend fun ProductDetailsInfoViewModel.openMedkit() {
    // A failed authorization check counts as not authorized and leads to the auth-required prompt.
    val isAuthorized = authInteractor.checkAuthorization().getOrDefault(false)

    if (isAuthorized) {
        // Without loaded details the method returns early, so no analytics or navigation happen.
        val item = productDetails ?: return

        yandexMetricaController.reportClientAction(
            "transition_to_medkit",
            MedkitEntranceEventScreens.PRODUCT_DETAILS_SCREEN.value
        )

        yandexMetricaController.reportClientAction(
            "addition",
            yandexMetricaController.buildJsonParams(
                listOf(
                    "drug",
                    AddMedsEventScreen.PRODUCT_DETAILS_SCREEN.value,
                )
            )
        )

        // Only the router call runs through runOnUi; the analytics calls above do not.
        runOnUi {
            getMainTabsRouter().startToMyDrugsKit(
                Bundle().apply {
                    // minPrice becomes the price without discount; priceWithDiscount is copied as
                    // is.
                    putParcelable(
                        "ExtraData.Medkit.ProductData", ProductVO(
                            id = item.id,
                            name = item.name,
                            isPrescriptionDrug = item.isPrescriptionDrug,
                            imageUrl = item.firstImageUrl,
                            priceWithoutDiscount = item.minPrice,
                            priceWithDiscount = item.priceWithDiscount
                        )
                    )
                }
            )
        }
    } else {
        // The auth screen gets this request key along with its params.
        val result =
            AuthRequireScreen.Params("product_details_info_auth_require_request_key")
        sendEvent(
            ProductDetailsInfoEvent.UserNotAuthorizedErrorEvent(
                bundleOf("auth_require_params" to result)
            )
        )
    }
}

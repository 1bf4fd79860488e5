/*
 * Opens the screen that a tapped push notification points to. handlePush reads the PushData from
 * the intent and reports a status for its id. It then turns the push type into a flag with
 * NotificationBuilder.toFlag and picks a branch by that flag. Navigation and messages go out
 * through the onNavigate and showMessage callbacks, so the caller owns the actual screen changes.
 * Order and medkit pushes first query AuthInteractor or ProductInteractor, and the result decides
 * which screen opens.
 */
package ru.jalsania.stolichki.domain.notification

import android.content.Intent
import android.os.Bundle
import java.util.Date
import retrofit2.HttpException
import ru.jalsania.clubs.feature.article_details.ArticleDetailsScreen
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.mapError
import ru.jalsania.medkit.MedkitEntranceEventScreens
import ru.jalsania.model.domain.feedback.vo.FeedbackVO
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.interactor.AuthInteractor
import ru.jalsania.model.interactor.ProductInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.notification.model.PushData
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsScreen
import ru.jalsania.stolichki.ui.manufacturer.compose.ManufacturerScreen
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.ui.profile.feedback.message.FeedbackProfileMessageScreen
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.utils.YandexMetricaController

class NotificationHandler(
    private val notificationBuilder: NotificationBuilder,
    private val authInteractor: AuthInteractor,
    private val productInteractor: ProductInteractor,
    private val metricaController: YandexMetricaController
) {

    suspend fun handlePush(
        intent: Intent,
        onNavigate: (Bundle, String) -> Unit,
        showMessage: suspend (messageId: Int) -> Unit
    ) {
        // The extra key "data" must match the key the push intent was built with; a missing or
        // empty push returns before any status update or navigation.
        val pushData = intent.getParcelableExtra<PushData>("data")
        if (pushData == null || pushData.isEmpty()) return

        // The status is sent before routing, and getOrDefault(null) discards the result, so a
        // failed update never blocks navigation.
        authInteractor.setNotificationStatusSuspend(pushData.id.toInt(), 2).getOrDefault(null)

        // Only branches that pass arguments fill params; the others navigate with a fresh Bundle.
        val params = Bundle()

        // Flags as returned by NotificationBuilder.toFlag
        when (notificationBuilder.toFlag(pushData.type)) {
            // These branch values must stay equal to the flags in toFlag; if one changes there
            // only, that push type falls to else and does nothing.
            8 -> {
                params.putParcelable("message_details_arg_params", MessageDetailsScreen.Params(MessageVO(pushData.pusherObjectId.toString())))
                onNavigate(params, "message_details_fragment_screen")
            }
            2 -> {
                params.putParcelable("promotion_details_arg_params", PromotionDetailsScreen.Params(promotionId = pushData.pusherObjectId))
                onNavigate(params, "promotion_details_fragment_screen")
            }
            4 -> {
                // A failed auth check counts as unauthorized through getOrDefault(false), so the
                // user lands on the main tab with an error message instead of order details.
                when (authInteractor.isAuthorized().getOrDefault(false)) {
                    true -> {
                        params.putParcelable(
                            "order_details_arg_params",
                            OrderDetailsScreen.Params(pushData.pusherObjectId, 0, "")
                        )
                        onNavigate(params, "order_details_fragment_screen")
                    }
                    else -> {
                        onNavigate(Bundle(), "root_tabs_main_screen")
                        showMessage(R.string.internal_error_please_repeat)
                    }
                }

            }
            // The reminder_local flag (16) opens nothing, the same as unknown types mapped to 0.
            16 -> {}
            32 -> onNavigate(Bundle(), "root_tabs_cart_screen")
            64 -> {
                // The product's card opens only with the product; a product the server doesn't
                // know (400) ends on the main tab with its message.
                productInteractor.getProduct(pushData.pusherObjectId)
                    .mapError { e ->
                        if(e is HttpException && e.code() == 400) {
                            onNavigate(Bundle(), "root_tabs_main_screen")
                            showMessage(R.string.error_product_not_found)
                        }
                        // mapError hands back the same error, so the 400 side effects leave the
                        // result unchanged; getOrDefault(null) then yields null and let is
                        // skipped, so other failures navigate nowhere.
                        e
                    }
                    .getOrDefault(null)?.let { product ->
                        params.putParcelable(
                            "product_details_arg_params",
                            ProductDetailsInfoScreen.Params(product, "")
                        )
                        onNavigate(params, "product_fragment_screen")
                    }

                // This is reported after the lookup, whether or not the product was found.
                metricaController.reportClientAction("transition_to_medkit", MedkitEntranceEventScreens.MAIN_SCREEN.value)
            }
            128 -> {
                params.putParcelable(
                    "manufacturer_result_params",
                    ManufacturerScreen.Params(
                        ManufacturerVO(pushData.pusherObjectId)
                    )
                )
                onNavigate(params, "manufacturer_fragment_screen")
            }
            256 -> {
                onNavigate(Bundle(), "clubs_fragment_screen")
            }
            512 -> {
                // The article's params go to the clubs screen route; there is no separate article
                // route.
                params.putParcelable("article_details_arg_params", ArticleDetailsScreen.Params(pushData.pusherObjectId.toInt(), ""))
                onNavigate(params, "clubs_fragment_screen")
            }
            1024 -> {
                params.putParcelable(
                    "feedback_profile_message_arg_params",
                    FeedbackProfileMessageScreen.Params(FeedbackVO(pushData.pusherObjectId, "", Date(), 0))
                )
                onNavigate(params, "feedback_message_fragment_screen")
            }
            2048 -> {
                // Unlike the medkit branch, the product is built from the id alone, with no server
                // request, so an unknown id still opens the product screen.
                params.putParcelable("product_details_arg_params", ProductDetailsInfoScreen.Params(ProductVO(pushData.pusherObjectId), requestKey = ""))
                onNavigate(params, "product_fragment_screen")
            }
            else -> {}
        }
    }
}

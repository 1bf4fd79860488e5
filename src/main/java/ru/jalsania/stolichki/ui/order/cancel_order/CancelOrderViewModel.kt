/*
 * Drives the cancel-order screen. On creation it loads the cancellation reasons into state and
 * appends an extra code-0 entry. The screen writes the chosen index and comment into plain fields,
 * and canSubmit gates submission on them. cancelOrder posts the order id with the reason code and
 * text, then on success shows a toast and sends a dismiss event with the request key through the
 * events channel.
 */
package ru.jalsania.stolichki.ui.order.cancel_order

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.data.network.request.order.CancelOrderBody
import ru.jalsania.model.domain.order.vo.OrderCancelReasonVO
import ru.jalsania.model.interactor.OrderInteractor
import ru.jalsania.stolichki.R

class CancelOrderViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val orderInteractor: OrderInteractor,
    private val messageController: MessageController,
    val resourcesManager: ResourcesManager,
    dispatchers: DispatchersProvider
) :
    BaseFlowViewModel<CancelOrderState>(CancelOrderState(), dispatchers) {

    /**
     * Without a bundle or stored params, a default Params is used.
     */
    val params: CancelOrderScreen.Params = bundle?.getParcelable("cancel_order_arg_params")
        ?: CancelOrderScreen.Params("", 0)

    /**
     * -1 means no reason is chosen, so canSubmit stays false until the screen sets an index.
     */
    var selectedReasonIndex = -1
    var comment = ""

    val events: Channel<CancelOrderEvent> = createChannel<CancelOrderEvent>()

    init {
        launch {
            orderInteractor.getCancelReasons().handleResultWithError(onSuccess = {
                // An extra reason with code 0 is appended after the loaded ones
                state.reasons.setValue(
                    it + listOf(
                        OrderCancelReasonVO(
                            0, resourcesManager.getString(R.string.other)
                        )
                    )
                )
            }) {}
        }
    }

    /**
     * Example: index 2 with a 600-character comment fails the 500 limit, and index 0 passes only
     * with a non-empty comment.
     */
    fun canSubmit() = selectedReasonIndex >= 0 && comment.length <= 500
            && (selectedReasonIndex != 0 || comment.isNotEmpty())

    /**
     * Example: code 3 with comment "ok" sends the reason text, while code 0 always sends the
     * comment, even an empty one.
     */
    fun cancelOrder(reason: OrderCancelReasonVO) {
        launch {
            // For a listed reason with a comment shorter than 5 chars the reason text is sent instead
            val resp = orderInteractor.cancelOrder(
                params.orderId,
                CancelOrderBody(
                    reason.code,
                    if (reason.code <= 0 || comment.length >= 5) comment else reason.reason
                )
            )
            // The dismiss event is sent only on success, so the screen stays open when cancelling
            // fails.
            resp.handleResultWithError(onSuccess = {
                messageController.showToastRes(R.string.cancel_order_success)
                events.send(CancelOrderEvent.DismissEvent(params.requestKey))
            }) {}
        }
    }

    companion object

    @AssistedInject.Factory
    interface Factory
}

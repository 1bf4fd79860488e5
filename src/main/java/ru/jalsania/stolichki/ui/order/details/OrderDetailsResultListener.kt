/*
 * Applies results returned to the order details screen to the fragment's view model; requestKey is
 * ignored, so the branch taken depends only on the type fixed when the listener was created.
 */
package ru.jalsania.stolichki.ui.order.details

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import kotlinx.coroutines.launch
import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.order.enums.OrderExpirationStatus
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData
import ru.jalsania.stolichki.ui.order.extend_order.ExpirationOrderScreen
import ru.jalsania.stolichki.ui.order.hide_order_dialog.HideOrderScreen

/**
 * Handles fragment results of the order details screen; [type] selects
 * the refresh (0), order extension (1) or hide order (other) result.
 */
class OrderDetailsResultListener(
    private val fragment: OrderDetailsFragment,
    private val type: Int,
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                val vm = fragment.viewModel
                // Loading is set synchronously so progress appears before the refresh coroutine
                // runs.
                vm.state.loadingState.value = LoadingState.Loading
                vm.launch { vm.refresh() }
            }
            1 -> {
                val vm = fragment.viewModel
                // The !! throws if the sender did not put a Result under this key.
                val result = bundle.getParcelable<ExpirationOrderScreen.Result>("expiration_order_arg_result")!!
                val expirationValue = result.expirationValue
                // Zero or less means nothing was chosen, so the items stay as they are and
                // extendOrder is not called.
                if (expirationValue > 0) {
                    // Every extend item is switched to EXTENDING before the request starts, which
                    // the extend row shows as a progress spinner; other items pass through
                    // unchanged, and a null list becomes empty.
                    vm.state.items.value = vm.state.items.value.orEmpty().map {
                        if (it is OrderDetailsData.OrderDetailsExtendViewData) {
                            it.copy(
                                expiration = it.expiration.copy(
                                    expirationStatus = OrderExpirationStatus.EXTENDING,
                                )
                            )
                        } else {
                            it
                        }
                    }
                    vm.launch { vm.extendOrder(expirationValue) }
                }
            }
            else -> {
                val vm = fragment.viewModel
                val result = bundle.getParcelable<HideOrderScreen.Result>("hide_order_arg_result")!!
                if (result.isHide) {
                    vm.launch { vm.hideOrder() }
                }
            }
        }
    }
}

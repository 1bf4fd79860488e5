/*
 * Clears the loading indicator after a count update, then writes a debug log with the new count
 * and product id.
 */
package ru.jalsania.stolichki.ui.cart

import com.orhanobut.logger.Logger
import ru.jalsania.core.base.LoadingState
import ru.jalsania.model.domain.cart.vo.CartProductVO

internal suspend fun CartViewModel.logProductCountUpdated(
    count: Int,
    product: CartProductVO
) {
    state.loadingState.setValue(LoadingState.None)
    Logger.d("Updated product count = %d productId=%d", count, product.id)
}

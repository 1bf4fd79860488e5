/*
 * Result for a count update after choosing a pharmacy: it ignores the cart and always returns
 * success with true.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO

fun PharmacyDetailsProductViewModel.selectPharmacyUpdateProductCountSuccess(
    @Suppress("UNUSED_PARAMETER") cart: CartWithProductsVO
): RequestResult<Boolean> = RequestResult.Success(true)

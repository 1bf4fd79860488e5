/*
 * Groups checkout order items with one pharmacy's details and a total count, all supplied by the
 * caller.
 */
package ru.jalsania.model.domain.cart.vo

import ru.jalsania.model.domain.cart.item.CheckoutCartOrderVO
import ru.jalsania.model.domain.pharmacy.vo.PharmacyDetailVO

class CartCongratulationOrderVO(
    imagePath: String,
    val items: List<CheckoutCartOrderVO>,
    val pharmacy: PharmacyDetailVO,
    val totalCount: Int
)

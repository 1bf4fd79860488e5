package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO

/** Установка аптеки заказа в корзине. */
internal suspend fun OrderDetailsViewModel.retryOrderUpdatePharmacy() =
    cartInteractor.updatePharmacyIdSuspend(timestamp)

package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow
import ru.jalsania.core.coroutines.getOrDefault

/**
 * Runs the initial loading steps one after another, then reloads the cart products
 * on every cart update.
 */
internal suspend fun MainTabsViewModel.startup() {
    launchAppByAuthorizedUser()
    syncCart()
    favoriteProductInteractor.getProductsIdsSuspend().getOrDefault(listOf())
    loadProductInCart()
    syncCard()

    syncReminder()

    @Suppress("RxLeakedSubscription", "RxCollectDefaultOperator")
    cartInteractor.cartChanges.asFlow().collect {
        loadProductInCart()
    }
}

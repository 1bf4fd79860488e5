package ru.jalsania.stolichki.ui.order.details

import kotlinx.coroutines.launch

/** Переход во вкладку корзины после успешного повторного оформления. */
internal fun OrderDetailsViewModel.retryOrderOpenCart() {
    // openCartScreen runs in a coroutine, so the tab switch below doesn't wait for it.
    launch {
        jetBannersInteractor.launchTimer()
    }
    mainTabsRouter.navigateTo("root_tabs_cart_screen", null)
}

/*
 * Hands page 1 of active orders to handleResult, storing them in state.headerItems.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

internal suspend fun ProfileListViewModel.runLoadActiveOrders() {
    handleResult(orderInteractor.getActiveOrders(1)) { state.headerItems.setValue(it) }
}

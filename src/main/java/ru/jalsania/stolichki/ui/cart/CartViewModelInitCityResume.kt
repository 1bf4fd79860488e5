/*
 * Resume hook that only reruns initCity for the cart view model.
 */
package ru.jalsania.stolichki.ui.cart

private suspend fun CartViewModel.resumeInitCity() {
    initCity()
}

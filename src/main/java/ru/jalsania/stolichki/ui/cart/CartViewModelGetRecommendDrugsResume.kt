/*
 * Resume hook that calls getRecommendDrugs with a null argument.
 */
package ru.jalsania.stolichki.ui.cart

private suspend fun CartViewModel.resumeGetRecommendDrugs() {
    getRecommendDrugs(null)
}

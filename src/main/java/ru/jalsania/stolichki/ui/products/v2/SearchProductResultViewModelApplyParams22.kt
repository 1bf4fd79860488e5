/*
 * Error callback that ignores the throwable and changes no state.
 */
package ru.jalsania.stolichki.ui.products.v2

internal class SearchProductResultViewModelApplyParams22 {

    suspend operator fun invoke(throwable: Throwable) {
        return
    }
}

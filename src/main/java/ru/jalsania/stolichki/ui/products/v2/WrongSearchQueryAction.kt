/*
 * Builds a callback that reports a catalog-button click to the view model.
 */
package ru.jalsania.stolichki.ui.products.v2

fun wrongSearchQueryAction(fragment: SearchProductResultV2Fragment): () -> Unit = {
    fragment.viewModel.catalogBtnClicked()
}

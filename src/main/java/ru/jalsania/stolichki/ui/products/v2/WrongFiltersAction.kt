/*
 * Builds a callback that resets the view model's filters when invoked.
 */
package ru.jalsania.stolichki.ui.products.v2

fun wrongFiltersAction(fragment: SearchProductResultV2Fragment): () -> Unit = { fragment.viewModel.resetFilters() }

/*
 * Builds the similar-products paging source for the current product, stores it on the view model,
 * and mirrors the source's loading flag into visibleProperty from a coroutine in the caller's
 * scope.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource

internal fun ProductDetailsInfoViewModel.similarProductsSource(
    loadingScope: CoroutineScope
): Paging3CompilationDataSource {
    similarProductsSource = Paging3CompilationDataSource(
        sortingInteractor.getSortOrder(),
        CompilationType.SimilarDrags(),
        "",
        params.product.id.toInt(),
        productInteractor,
        cartInteractor,
        favoriteProductInteractor,
        productFilterInteractor,
        promotionInteractor,
        5,
    )
    // collectLatest keeps running until loadingScope is cancelled, so every loading change updates
    // visibleProperty.
    loadingScope.launch {
        similarProductsSource?.isLoadingFlow?.collectLatest {
            state.visibleProperty.value = it
        }
    }
    return similarProductsSource!!
}

/*
 * Builds a paging source of products related to the current product, keeps it on the view model,
 * mirrors its loading flag into screen state and returns it.
 */
package ru.jalsania.stolichki.ui.catalog.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource

internal fun ProductDetailsInfoViewModel.loadBuyWithProducts(scope: CoroutineScope): Paging3CompilationDataSource {
    // The current sort order is passed as the section code.
    val sectionCode = sortingInteractor.getSortOrder()

    val compilationType = CompilationType.RelatedDrugs()

    // The current product's id serves as the compilation id, no search query applies, and pages
    // hold five items.
    val pagingDataSource = Paging3CompilationDataSource(
        sectionCode = sectionCode,
        compilationType = compilationType,
        searchQuery = "",
        compilationId = params.product.id.toInt(),
        productInteractor = productInteractor,
        cartInteractor = cartInteractor,
        favoriteProductInteractor = favoriteProductInteractor,
        productFilterInteractor = productFilterInteractor,
        promotionInteractor = promotionInteractor,
        pageSize = 5
    )

    buyWithProductsSource = pagingDataSource

    // Признак загрузки источника переносится в состояние экрана.
    scope.launch {
        buyWithProductsSource?.isLoadingFlow?.collectLatest {
            state.loadingProperty.set(it)
        }
    }

    return buyWithProductsSource!!
}

/*
 * Builds a paging source of 5-item pages for the vertical compilation screen. It takes the current
 * sort order, the compilation type and id, the search text and the view model's interactors. It
 * then makes the new source the view model's active one and starts two coroutines that collect its
 * flows.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.stolichki.ui.compilation.Paging3CompilationDataSource
import kotlinx.coroutines.launch

internal fun CompilationVerticalV2ViewModel.createPagingSource(): Paging3CompilationDataSource {
    return Paging3CompilationDataSource(
        sectionCode = sortingInteractor.getSortOrder(),
        compilationType = params.compilationType,
        searchQuery = searchQuery.value.orEmpty(),
        compilationId = params.itemId,
        productInteractor = productInteractor,
        cartInteractor = cartInteractor,
        favoriteProductInteractor = favoriteProductInteractor,
        productFilterInteractor = productFilterInteractor,
        promotionInteractor = promotionInteractor,
        pageSize = 5
    )
        .apply {
            // The new source replaces the view model's reference before its collectors start.
            this@createPagingSource.dataSource = this
            // Separate coroutines let both stages collect at once; one long-running collector does
            // not block the other. The previous source's collectors are cancelled.
            dataSourceJobs.forEach { it.cancel() }
            // The jobs are kept so that the next call can cancel them before it launches its own.
            dataSourceJobs = listOf(
                this@createPagingSource.launch {
                    subscribeDataSourceFlowsStage1()
                },
                this@createPagingSource.launch {
                    subscribeDataSourceFlowsStage2()
                }
            )
        }
}

/*
 * Creates the paging source for favorite products, using the view model's interactors and current
 * sort type, and registers each new source on the view model.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.stolichki.domain.product.datasource.paging3.FavoriteProductsPaging3DataSource

internal class FavoriteProductsPagingSourceFactory(
    private val viewModel: FavoriteProductsViewModel,
) : Function0<FavoriteProductsPaging3DataSource> {

    /**
     * The pager calls this whenever it needs a fresh source, such as on refresh, so each call
     * builds a new data source.
     */
    override fun invoke(): FavoriteProductsPaging3DataSource {
        val cartInteractor = viewModel.cartInteractor
        val favoriteProductInteractor = viewModel.favoriteProductInteractor
        // The sort type falls back to ALPHABET_ASC through valueOrDefault.
        return FavoriteProductsPaging3DataSource(
            viewModel.state.sortType.valueOrDefault(FavoriteProductSortType.ALPHABET_ASC),
            cartInteractor,
            favoriteProductInteractor,
        ).also { dataSource ->
            viewModel.favoriteProductsDataSource = dataSource
            // The source is assigned before subscribeDataSourceFlows runs, so that call can read
            // the new instance.
            viewModel.subscribeDataSourceFlows()
        }
    }
}

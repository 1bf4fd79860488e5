package ru.jalsania.stolichki.ui.manufacturer.v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.model.domain.product.vo.FilterPricesVO
import ru.jalsania.stolichki.domain.manufacturer.datasource.ManufacturerPaging3DataSource

class DataSourceFactory(
    private val model: ManufacturerV2ViewModel,
    private val scope: CoroutineScope
) : () -> ManufacturerPaging3DataSource {

    /**
     * Each call builds a new data source and replaces model.dataSource, so the model refers to the
     * newest one.
     */
    override operator fun invoke(): ManufacturerPaging3DataSource {
        model.dataSource = ManufacturerPaging3DataSource(
            model.guid,
            model.cartInteractor,
            model.getProductList,
            model.mapper,
            model.exceptionHandler
        )

        // Query, manufacturer and filter are read once here; later changes apply only to the next
        // data source.
        val query = model.searchQuery.value
        val manufacturerId = model.manufacturer.id

        model.dataSource.searchQuery = query
        model.dataSource.manufacturerId = manufacturerId
        model.dataSource.filter = model.filterProvider.getFilter()
        // Each call launches another collector in scope; collectLatest drops an unfinished update
        // when new aggregations arrive.
        scope.launch {
            model.dataSource.aggregations.collectLatest {
                model.filterPrices = FilterPricesVO(
                    priceFrom = it.prices.priceFrom,
                    priceTo = it.prices.priceTo
                )
            }
        }
        return model.dataSource
    }
}

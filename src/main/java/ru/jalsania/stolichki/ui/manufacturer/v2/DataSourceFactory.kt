package ru.jalsania.stolichki.ui.manufacturer.v2

import kotlinx.coroutines.CoroutineScope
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
        val dataSource = ManufacturerPaging3DataSource(
            model.productInteractor,
            model.cartInteractor,
            model.authInteractor,
            model.productFilterInteractor,
            model.cosmeticInteractor,
            model.promotionInteractor,
            model.filterInfoMapper
        )
        model.dataSource = dataSource

        // Query, manufacturer and sorting are read once here; later changes apply only to the next
        // data source. The filters are read by the data source from the filter interactor.
        val query = model.searchQuery.value
        val manufacturerId = model.manufacturer.id

        dataSource.query = query
        dataSource.manufacturerId = manufacturerId
        dataSource.manufacturerName = model.manufacturer.nameRus
        dataSource.sortOrder = model.sortingInteractor.getSortOrder()
        return dataSource
    }
}

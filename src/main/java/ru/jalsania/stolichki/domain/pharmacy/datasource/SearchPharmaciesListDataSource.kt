package ru.jalsania.stolichki.domain.pharmacy.datasource

import androidx.paging.PositionalDataSource
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Open for subclassing; both loads throw here, so a subclass must override loadInitial and
 * loadRange before use.
 */
open class SearchPharmaciesListDataSource : PositionalDataSource<AbstractPharmacyVO>() {

    // Loading is not supported by this source.
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<AbstractPharmacyVO>) {
        throw UnsupportedOperationException()
    }

    // Loading is not supported by this source.
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<AbstractPharmacyVO>) {
        throw UnsupportedOperationException()
    }
}

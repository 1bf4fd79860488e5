package ru.jalsania.stolichki.domain.pharmacy.datasource

import androidx.paging.PositionalDataSource
import ru.jalsania.model.domain.pharmacy.vo.AbstractPharmacyVO

/**
 * Both load methods throw, so this source must not be given to a PagedList that will load from it.
 */
class PharmacyPromotionListDataSource : PositionalDataSource<AbstractPharmacyVO>() {

    // Loading is not supported by this source.
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<AbstractPharmacyVO>) {
        throw UnsupportedOperationException()
    }

    // Loading is not supported by this source.
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<AbstractPharmacyVO>) {
        throw UnsupportedOperationException()
    }
}
